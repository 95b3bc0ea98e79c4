/*
 * Swaps the painter in Coil image states for painters supplied by the caller: a loading state gets
 * loadingPainter, an error caused by null request data gets nullRequestErrorPainter, and any other
 * error gets errorPainter. A null painter leaves its matching state unchanged, as do all other
 * states.
 */
package app.support

import androidx.compose.ui.graphics.painter.Painter

import coil.compose.AsyncImagePainter
import coil.request.NullRequestDataException

class PainterStateMapper(
    @JvmField val loadingPainter: Painter?,
    @JvmField val nullRequestErrorPainter: Painter?,
    @JvmField val errorPainter: Painter?,
) : (AsyncImagePainter.State) -> AsyncImagePainter.State {
    override fun invoke(state: AsyncImagePainter.State): AsyncImagePainter.State {
        if(state is AsyncImagePainter.State.Loading && loadingPainter != null) {
            return AsyncImagePainter.State.Loading(loadingPainter)
        }

        if(state is AsyncImagePainter.State.Error){
            if(state.result.throwable is NullRequestDataException) {
                if(nullRequestErrorPainter != null)
                    return state.copy(painter = nullRequestErrorPainter)
            } else if(errorPainter != null)
                return state.copy(painter = errorPainter)
        }

        return state
    }
}
