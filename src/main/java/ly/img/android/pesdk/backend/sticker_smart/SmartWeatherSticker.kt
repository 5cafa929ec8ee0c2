/*
 * Draws a weather sticker made of an icon bitmap and a temperature label, with an optional rounded
 * background box. The label comes from generateText, which reads the weather provider from the
 * SmartStickerConfig state. The label and its measured bounds are lazy, so they are computed once,
 * on first use. calculateSize and draw both depend on that first use. After that, changes to the
 * provider do not change the sticker. The iconAlignment value selects both the size formula and
 * the drawing layout.
 */
package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import androidx.annotation.DrawableRes
import kotlin.math.roundToInt
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.state.SmartStickerConfig
import ly.img.android.pesdk.backend.smart.SmartSticker
import ly.img.android.pesdk.backend.smart.WeatherProvider
import ly.img.android.pesdk.backend.text_design.type.DrawableFont

open class SmartWeatherSticker(
    context: Context,
    textColor: Int,
    @DrawableRes val icon: Int,
    boxColor: Int = 0,
    val iconAlignment: IconAlignment
) : SmartSticker(context) {
    private val smartStickerConfig by lazy { stateHandlerResolve<SmartStickerConfig>() }
    enum class IconAlignment { Top, Left, }

    val imageSource = ImageSource.create(icon).also { it.setContext(context) }
    val drawableFont: DrawableFont = getDrawableFont(Font.OpenSans)
    /**
     * A box color of zero means no box and no padding. Any other color adds 150 px of padding on
     * every side.
     */
    val padding = if (boxColor == 0) 0f else 50f * 3
    val boxPaint = if (boxColor == 0) null
    else Paint().also {
        it.isAntiAlias = true
        it.color = boxColor
    }

    val textPaint = TextPaint().also {
        it.typeface = drawableFont.font
        it.isAntiAlias = true
        it.isFilterBitmap = true
        it.textAlign = Paint.Align.LEFT
        it.textSize = fontSize
        it.color = textColor
    }

    /**
     * Example: with the unit set to Celsius and a temperature of 21.6, the result is "22°C". A
     * null temperature gives "––°C", and a missing provider gives "Error".
     */
    open fun generateText(): String {

        val provider = smartStickerConfig.weatherProvider
        return provider?.let { provider ->
            val temperature = provider.provideTemperature()
            provider.shownUnit.let {
                val temp = temperature?.getIn(it)
                val abbreviation = when (it) {
                    WeatherProvider.Unit.Fahrenheit -> "°F"
                    WeatherProvider.Unit.Celsius -> "°C"
                    WeatherProvider.Unit.Kelvin -> "°K"
                }
                "${temp?.roundToInt() ?: "––"}$abbreviation"
            }
        } ?: "Error"
    }

    /**
     * The Top layout has a fixed content area of 1024x1047, so a padding of 150 gives 1324x1347.
     * The Left layout places the icon, a 45 px gap and the text width side by side, and its height
     * follows the icon alone.
     */
    override fun calculateSize(): ImageSize {
        return when (iconAlignment) {
            IconAlignment.Top -> ImageSize(
                (1024 + 2 * padding).roundToInt(),
                (1047 + 2 * padding).roundToInt()
            )
            IconAlignment.Left -> ImageSize(
                (imageSource.size.width + 45 + textBounds.width + 2 * padding).roundToInt(),
                (imageSource.size.height + 2 * padding).roundToInt()
            )
        }
    }

    override fun draw(canvas: Canvas) {
        if (boxPaint != null) {
            val borderRect = MultiRect.obtain(0, 0, size.width, size.height)
            canvas.drawRoundRect(borderRect, CORNER_RADIUS, CORNER_RADIUS, boxPaint)
            borderRect.recycle()
        }

        val imgSize = imageSource.size
        // If the icon has no bitmap, the box is still drawn but the icon and text are skipped.
        val bitmap = imageSource.bitmap ?: return

        when (iconAlignment) {
            IconAlignment.Top -> {
                val destinationRect = MultiRect.obtain(
                    padding, padding,
                    imgSize.width + padding,
                    imgSize.height + padding
                )
                val paint = Paint()
                paint.isAntiAlias = true
                canvas.drawBitmap(bitmap, null, destinationRect, paint)
                destinationRect.recycle()

                // Subtracting the center of the bounds centers the text horizontally. Subtracting
                // the bottom of the bounds from the baseline keeps the lowest glyph exactly
                // padding above the bottom edge.
                canvas.drawText(
                    text,
                    (size.width / 2f) - textBounds.centerX(),
                    (size.height - textBounds.bottom) - padding,
                    textPaint
                )
            }
            IconAlignment.Left -> {
                val destinationRect = MultiRect.obtain(
                    padding, padding,
                    imgSize.width + padding,
                    imgSize.height + padding
                )
                val paint = Paint()
                paint.isAntiAlias = true
                canvas.drawBitmap(bitmap, null, destinationRect, paint)
                destinationRect.recycle()

                // The text ends padding from the right edge. The bounds top is negative above the
                // baseline, so subtracting it puts the top of the glyphs 115 px plus padding below
                // the top edge.
                canvas.drawText(
                    text,
                    (size.width.toFloat() - textBounds.right) - padding,
                    (115f - textBounds.top) + padding,
                    textPaint
                )
            }
        }
    }

    /**
     * This is evaluated on first access only, so the provider's temperature is read once for the
     * life of this sticker.
     */
    val text: String by lazy {
        generateText()
    }

    /**
     * The bounds are measured with the font at fontSize rather than with textPaint, so both should
     * use the same size.
     */
    val textBounds: MultiRect by lazy {
        drawableFont.boundsOf(text, fontSize)
    }

    companion object {
        const val PROVIDER_NAME = "WeatherProvider"
        /**
         * This radius is 210 px and applies only when a box is drawn.
         */
        const val CORNER_RADIUS = 70f * 3
        const val fontSize = 320f

        @JvmField
        var defaultText: (Context) -> String = { "––" }
    }
}
