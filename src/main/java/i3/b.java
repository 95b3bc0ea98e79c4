/*
 * Declares the calls a client can make on a remote map delegate over Binder; p decodes an incoming
 * binder with the descriptor com.google.android.gms.maps.internal.IGoogleMapDelegate into this
 * type, using E_2 as the proxy when the object lives in another process. Every method declares
 * RemoteException, so any call can fail when the remote process dies or the transaction fails.
 * Methods taking a model options object return a delegate interface for the shape they create, and
 * setters taking a listener accept null. Several getters return further interfaces whose proxies
 * are declared in this package.
 */
package i3;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import immutablecollections.I_2;
import immutablecollections.L_2;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;

import javax.annotation.Nullable;

public interface b extends IInterface {
    boolean A0(boolean enabled) throws RemoteException;

    void B0(@Nullable com.google.android.gms.maps.a_2 listener) throws RemoteException;

    /**
     * Returns c3.k, the same type that k's polyline branch decodes from a callback binder.
     */
    c3.k C1(PolylineOptions options) throws RemoteException;

    void D1(@Nullable com.google.android.gms.maps.w listener) throws RemoteException;

    void E1(boolean enabled) throws RemoteException;

    @NonNull
    CameraPosition F() throws RemoteException;

    c3.n I1(TileOverlayOptions options) throws RemoteException;

    void J0(@Nullable com.google.android.gms.maps.t_2 listener) throws RemoteException;

    L_2 J1() throws RemoteException;

    c3.b K() throws RemoteException;

    void K0(int left, int top, int right, int bottom) throws RemoteException;

    void L(com.google.android.gms.maps.s listener) throws RemoteException;

    /**
     * The wrapper may be null. The callback is a q_2, the interface p implements, so a p subclass
     * passed here decodes the map delegate it is sent and hands it to Z0.
     */
    void L0(com.google.android.gms.maps.q_2 callback, @Nullable O2.d wrapper) throws RemoteException;

    I_2 M(GroundOverlayOptions options) throws RemoteException;

    void M1(@Nullable com.google.android.gms.maps.b listener) throws RemoteException;

    void N(float value) throws RemoteException;

    @NonNull
    Location N1() throws RemoteException;

    void R(int value) throws RemoteException;

    boolean R0(@Nullable MapStyleOptions style) throws RemoteException;

    void S(@Nullable com.google.android.gms.maps.g_2 listener) throws RemoteException;

    void S0(@Nullable com.google.android.gms.maps.e_2 listener) throws RemoteException;

    boolean T() throws RemoteException;

    c3.h V(PolygonOptions options) throws RemoteException;

    void X0(@Nullable com.google.android.gms.maps.m_2 listener) throws RemoteException;

    /**
     * Takes an m_2, which l implements; an l subclass passed here decodes a c3.b from transaction
     * code 1, the same type K returns.
     */
    void Y(m_2 callback) throws RemoteException;

    void Z(@Nullable com.google.android.gms.maps.i listener) throws RemoteException;

    boolean c1() throws RemoteException;

    void clear() throws RemoteException;

    void d0(@Nullable com.google.android.gms.maps.d listener) throws RemoteException;

    /**
     * Declared non-null; v is the proxy that implements e_2 for a binder in another process.
     */
    @NonNull
    e_2 e() throws RemoteException;

    void e1(@Nullable com.google.android.gms.maps.k listener) throws RemoteException;

    void f() throws RemoteException;

    void f0(@Nullable com.google.android.gms.maps.p listener) throws RemoteException;

    void h1(boolean enabled) throws RemoteException;

    void j(@Nullable com.google.android.gms.maps.h listener) throws RemoteException;

    float j0() throws RemoteException;

    void j1(float value) throws RemoteException;

    void k(@Nullable com.google.android.gms.maps.r listener) throws RemoteException;

    void l1(@Nullable h3.s adapter) throws RemoteException;

    void m1() throws RemoteException;

    void n0(@Nullable com.google.android.gms.maps.c_2 listener) throws RemoteException;

    void n1(@Nullable com.google.android.gms.maps.f_2 listener) throws RemoteException;

    c3.e_2 o0(MarkerOptions options) throws RemoteException;

    void p(@Nullable LatLngBounds bounds) throws RemoteException;

    void p0(@Nullable com.google.android.gms.maps.j listener) throws RemoteException;

    void q(@Nullable com.google.android.gms.maps.v listener) throws RemoteException;

    void r0(@Nullable String text) throws RemoteException;

    /**
     * Declared non-null; z_2 is the proxy for h, which declares no methods of its own.
     */
    @NonNull
    h r1() throws RemoteException;

    immutablecollections.F_2 s(CircleOptions options) throws RemoteException;

    boolean s1() throws RemoteException;

    void t0(boolean enabled) throws RemoteException;

    void t1(@Nullable com.google.android.gms.maps.y_2 listener) throws RemoteException;

    void u(@Nullable com.google.android.gms.maps.x_2 listener) throws RemoteException;

    float u0() throws RemoteException;

    /**
     * Takes a com.google.android.gms.maps.u listener; j's type 6 branch casts itself to that type
     * to forward an int read from code 1 to onCameraMoveStarted.
     */
    void w1(@Nullable com.google.android.gms.maps.u listener) throws RemoteException;

    boolean x() throws RemoteException;

    void x1(@Nullable com.google.android.gms.maps.n listener) throws RemoteException;

    void y(@Nullable com.google.android.gms.maps.o listener) throws RemoteException;

    int y0() throws RemoteException;

    void z1(@Nullable com.google.android.gms.maps.l listener) throws RemoteException;
}
