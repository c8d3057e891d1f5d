package io.ralravio.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The download button of a file or audio post: IDLE (grey ring: tap to download), DOWNLOADING
 * (blue arc of the percent loaded: tap to cancel), DOWNLOADED (filled green: the file is here).
 * Its owner sets the state and handles the taps.
 */
class DownloadCancelProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    enum class State { IDLE, DOWNLOADING, DOWNLOADED }

    var state: State = State.IDLE
        private set
    /** 0..100 while DOWNLOADING. */
    var progress: Int = 0
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4f * resources.displayMetrics.density }
    private val oval = RectF()

    fun setState(state: State, progress: Int) {
        this.state = state
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (40 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = paint.strokeWidth
        val side = minOf(width, height).toFloat()
        oval.set(inset, inset, side - inset, side - inset)
        when (state) {
            State.IDLE -> {
                paint.style = Paint.Style.STROKE
                paint.color = 0xFF9E9E9E.toInt()
                canvas.drawOval(oval, paint)
            }
            State.DOWNLOADING -> {
                paint.style = Paint.Style.STROKE
                paint.color = 0xFFE0E0E0.toInt()
                canvas.drawOval(oval, paint)
                paint.color = 0xFF1E88E5.toInt()
                canvas.drawArc(oval, -90f, 360f * progress / 100f, false, paint)
            }
            State.DOWNLOADED -> {
                paint.style = Paint.Style.FILL
                paint.color = 0xFF43A047.toInt()
                canvas.drawOval(oval, paint)
            }
        }
    }
}
