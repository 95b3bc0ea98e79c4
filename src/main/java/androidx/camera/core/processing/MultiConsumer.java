/*
 * Consumer whose kind, fixed at construction, decides where each accepted value goes: kind 0
 * passes a map and a transformation info to SurfaceProcessorNode.b, and any other kind passes a
 * fragment manager and a picture-in-picture change to FragmentManager.d.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceRequest;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

import java.util.Map;

public final class MultiConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public MultiConsumer(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            case 0:
                SurfaceProcessorNode.b((Map) this.target, (SurfaceRequest.TransformationInfo) o);
                break;
            default:
                FragmentManager.d((FragmentManager) this.target, (PictureInPictureModeChangedInfo) o);
                break;
        }
    }
}
