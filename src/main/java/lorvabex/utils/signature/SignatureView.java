package lorvabex.utils.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The app's signature pad: a finger drags black strokes onto a white bitmap, which the upload
 * screens read back as signatureBitmap. Clearing sets the drawing state to null and calls
 * createCanvas with the stored sizes.
 */
public class SignatureView extends android.view.View {
  public Bitmap signatureBitmap;
  public Canvas signatureCanvas;
  public Path currentPath;
  public float lastX;
  public float lastY;
  public int viewWidth;
  public int viewHeight;
  public int oldViewWidth;
  public int oldViewHeight;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public SignatureView(Context context) {
    super(context);
    init();
  }

  public SignatureView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    paint.setColor(Color.BLACK);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeJoin(Paint.Join.ROUND);
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStrokeWidth(5f);
  }

  /** A blank white drawing surface of width by height; the sizes are kept for the next clear. */
  public void createCanvas(int width, int height, int oldWidth, int oldHeight) {
    viewWidth = width;
    viewHeight = height;
    oldViewWidth = oldWidth;
    oldViewHeight = oldHeight;
    if (width <= 0 || height <= 0) {
      return;
    }
    signatureBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    signatureCanvas = new Canvas(signatureBitmap);
    signatureCanvas.drawColor(Color.WHITE);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    createCanvas(w, h, oldw, oldh);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (signatureBitmap != null) {
      canvas.drawBitmap(signatureBitmap, 0f, 0f, null);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (signatureCanvas == null) {
      createCanvas(getWidth(), getHeight(), oldViewWidth, oldViewHeight);
      if (signatureCanvas == null) {
        return false;
      }
    }
    float x = event.getX();
    float y = event.getY();
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        currentPath = new Path();
        currentPath.moveTo(x, y);
        break;
      case MotionEvent.ACTION_MOVE:
      case MotionEvent.ACTION_UP:
        if (currentPath == null) {
          currentPath = new Path();
          currentPath.moveTo(lastX, lastY);
        }
        currentPath.lineTo(x, y);
        signatureCanvas.drawPath(currentPath, paint);
        break;
      default:
        return false;
    }
    lastX = x;
    lastY = y;
    invalidate();
    return true;
  }

  /** Wipes the drawing: a fresh white surface of the current size. */
  public void clearSignature() {
    createCanvas(viewWidth, viewHeight, oldViewWidth, oldViewHeight);
    invalidate();
  }

  /** What has been drawn so far. */
  public Bitmap getBitmap() {
    return signatureBitmap;
  }
}
