/*
 * Wraps one untyped `source` and serves several interfaces at once, casting `source` to whatever
 * type each interface method needs, so each instance only works for the methods that match what it
 * was built with. As a DashSegmentIndex it describes a single segment numbered 0 that starts at
 * time 0, spans the whole period and points at `source` as a RangedUri. The other methods route a
 * log message to an i0_2 channel, send a PendingIntent to a service, or build a g_2 from a
 * Context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge

import A2.j
import A2.l
import Bb.r
import C2.e_2
import X0.g_2
import Y0.c_2
import android.app.PendingIntent
import android.content.Context
import android.os.RemoteException
import android.util.SparseArray
import b3.i
import b3.u
import com.google.android.exoplayer2.source.dash.DashSegmentIndex
import com.google.android.exoplayer2.source.dash.manifest.RangedUri
import f3.m_2
import kotlin.collections.EmptyList
import app.logging2.G_2
import app.logging2.b0_2
import app.logging2.i0_2
import q3.h

public class RouteBridge(public val source: Any) : DashSegmentIndex, Y0.b, j, od.a_2 {
   /**
    * Uses the EmptyList as `source`; the cache created from the storage manager is not kept.
    */
   public constructor(storageManager: vd.h, samWithReceiverResolvers: EmptyList) : this(samWithReceiverResolvers) {
      storageManager.createCacheWithNullableValues();
   }

   public constructor() : this(SparseArray<Any>())

   // Picks the logger channel for the level and flags, then forwards up to three arguments.
   override fun a(sn: Int, message: String, args: List<Any?>, important: Boolean, log: Boolean) {
      // `source` must be a b0_2 whose `a` is an i0_2, or this throws ClassCastException.
      val measurement: i0_2 = (this.source as b0_2).a as i0_2;
      val logs = measurement.i;
      i0_2.k(logs);
      // `sn` is treated as 1-based. For example, sn=2 with important=false and log=true picks
      // logs.f, and sn=3 or any unlisted value falls to logs.l.
      val logger: G_2 = when (sn - 1) {
         0 -> logs.m
         1 -> if (important) logs.g else if (!log) logs.h else logs.f
         3 -> logs.n
         4 -> if (important) logs.j else if (!log) logs.k else logs.i
         else -> logs.l
      };
      // Zero arguments or more than three both take the message-only call, and any arguments are
      // dropped; a single argument is passed before the message.
      when (args.size) {
         1 -> logger.b(args.get(0), message);
         2 -> logger.c(message, args.get(0), args.get(1));
         3 -> logger.d(message, args.get(0), args.get(1), args.get(2));
         else -> logger.a(message);
      }
   }

   override fun getAvailableSegmentCount(periodDurationUs: Long, nowUs: Long): Long {
      return 1L;
   }

   override fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long {
      return periodDurationUs;
   }

   override fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUs: Long): Long {
      return 0L;
   }

   override fun getFirstSegmentNum(): Long {
      return 0L;
   }

   override fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUs: Long): Long {
      // Returns Long.MIN_VALUE + 1 for every input.
      return -9223372036854775807L;
   }

   override fun getSegmentCount(periodDurationUs: Long): Long {
      return 1L;
   }

   override fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long {
      return 0L;
   }

   /**
    * Every segment number maps to the same RangedUri.
    */
   override fun getSegmentUrl(segmentNum: Long): RangedUri {
      return this.source as RangedUri;
   }

   override fun getTimeUs(segmentNum: Long): Long {
      return 0L;
   }

   override fun isExplicit(): Boolean {
      return true;
   }

   @Throws(RemoteException::class)
   public override fun accept(clientArg: Any?, resultArg: Any?) {
      // `source` must be a PendingIntent, `clientArg` a u and `resultArg` an h. The result holder
      // is wrapped in m_2 and then l before being sent with the intent.
      val pendingIntent: PendingIntent = this.source as PendingIntent;
      val gmsClient: u = clientArg as u;
      val resultHolder: h = resultArg as h;
      val callback = m_2(resultHolder);
      gmsClient.a();
      e_2.i(pendingIntent, "PendingIntent must be specified.");
      val listener = l(callback);
      (gmsClient.getService() as i).m(pendingIntent, listener);
   }

   /**
    * Builds a new g_2 on each call from the Context held in the c_2's `d`.
    */
   public override fun get(): Any {
      val context: Context = (this.source as c_2).d as Context;
      return g_2(context, Bc.c_2(), r());
   }
}
