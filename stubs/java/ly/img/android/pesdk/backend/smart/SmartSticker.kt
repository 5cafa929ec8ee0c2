// Stand-in for the PESDK photo editor (not the real SDK): the base of the smart stickers
// (stickers that draw themselves). Kotlin, for the reified stateHandlerResolve.
package ly.img.android.pesdk.backend.smart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.state.manager.Settings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.text_design.type.DrawableFont

abstract class SmartSticker(val context: Context) {
    /** Fonts stickers draw with; the stand-in's OpenSans is the platform sans-serif. */
    enum class Font(val family: String) { OpenSans("sans-serif") }

    /** The sticker's size in pixels, from calculateSize on first use. */
    val size: ImageSize by lazy { calculateSize() }

    abstract fun calculateSize(): ImageSize

    /** Draws the sticker onto a canvas of its size, from the origin. */
    abstract fun draw(canvas: Canvas)

    fun getDrawableFont(font: Font): DrawableFont = DrawableFont(Typeface.create(font.family, Typeface.NORMAL))

    /** The settings model of this class from the StateHandler that the sticker's context is or wraps. */
    inline fun <reified T : Settings> stateHandlerResolve(): T = StateHandler.findInContext(context).get(T::class.java)
}
