/*
 * Static helpers for a game drawn on a canvas whose layout is designed at 800x480 and scaled to
 * MySurfaceView.SCREEN_WIDTH and SCREEN_HEIGHT: clipped and matrix-based bitmap drawing, bitmap
 * transforms, rectangle and pixel collision tests, digit drawing and random numbers. The paints p
 * and p_text, the matrix M and the Random are shared class state; both DrawRotate overloads
 * rebuild M on every call and draw with p. Collision goes from cheap rectangle checks (isRam,
 * isRect, rectf, isCollsionWithRect) to isCollision, which narrows two rectangles to their overlap
 * before doPixelCollision inspects the target bitmap's alpha there.
 */
package com.sr.DeathSniper02.Tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.sr.DeathSniper02.MySurfaceView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public final class Utils {

	/* 说明:R用来记录当前屏幕的高宽的范围。 */
	public static final RectF R = new RectF(0, 0, MySurfaceView.SCREEN_WIDTH,
			MySurfaceView.SCREEN_HEIGHT);
	/* 说明:供给所有类使用的静态画笔。 */
	public static final Paint p = new Paint();
	public static final Paint p_text = new Paint();

	static {
		// Configures the shared paints once at class load; any caller that changes p or p_text
		// changes them for every other user.
		p_text.setTextSize(30);
		p_text.setARGB(255, 58, 200, 236);
		p.setAntiAlias(true);
		p.setColor(Color.RED);
	}

	/**
	 * Shared by both DrawRotate overloads; each call starts with setScale, which replaces whatever
	 * an earlier call left in it.
	 */
	public static Matrix M = new Matrix();

	/** 指定形状笔刷
	 * */

	public static void Brush(Canvas canvas, Paint paint, float left,
			float top, float right, float bottom, float bit_x, float bit_y,
			Bitmap bitmap, float num_id) {
		// Draws one cell of a sprite sheet: the clip is a right x bottom box at (left, top), so
		// right and bottom act as cell width and height, and the bitmap is shifted so that column
		// bit_y, row bit_x lands in it. Example: left=100, top=50, right=32, bottom=48, bit_x=1,
		// bit_y=2 draws the bitmap at (36, 2), showing its region x 64..96, y 48..96 inside the
		// clip 100..132 x 50..98.
		try {
			
			canvas.save();
			canvas.clipRect(left, top, left + right, top + bottom);
			canvas.drawBitmap(bitmap, left - bit_y * right, top - bit_x
					* bottom, paint);
			// clipRect intersects with the current clip, so this call keeps the cell clip; restore
			// is what brings back the earlier clip.
			canvas.clipRect(0, 0, MySurfaceView.SCREEN_WIDTH,
					MySurfaceView.SCREEN_HEIGHT);
			canvas.restore();

		} catch (Exception e) {
			// Balances the save above so a failed draw leaves the canvas clip as it was; num_id
			// only tags the log line.
			canvas.restore();
			System.out.println("hero_bit----------------" + bitmap + num_id);
		}
	}

	public static void Brush(Canvas canvas, Paint paint, Rect src, Rect des,
			Bitmap bitmap, final int num_id) {
		try {
			canvas.save();
			// Clips to des and scales the src part of the bitmap into it; the save and restore
			// keep the clip from affecting later draws.
			canvas.clipRect(des);
			canvas.drawBitmap(bitmap, src, des, paint);
			canvas.clipRect(0, 0, MySurfaceView.SCREEN_WIDTH,
					MySurfaceView.SCREEN_HEIGHT);
			canvas.restore();
		} catch (Exception e) {
			canvas.restore();
		}
	}

	/**
	 * 按矩阵绘制图片
	 * */
	
	public static void BrushMx(Canvas canvas, Paint paint, Matrix matrix,
			Bitmap bitmap, final int num_id) {
		try {
			canvas.save();
			// The matrix carries the whole transform, so no clip or canvas matrix change is made
			// between save and restore.
			canvas.drawBitmap(bitmap, matrix, paint);
			canvas.restore();
		} catch (Exception e) {

			canvas.restore();
			System.out.println("hero_bit----------------" + bitmap + num_id);

		}
	}

	/**
	 * 图片换色
	 * */
	public static Bitmap ChangeColor(Bitmap bitmap) {
		// Builds a silhouette: every non-zero pixel becomes near-black with its own alpha kept,
		// while zero pixels stay transparent in the new ARGB_8888 bitmap.
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] pixels = new int[width * height];
		Bitmap m_bitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		int count = 0;
		for (int i = 0; i < bitmap.getHeight(); i++)
			// 行扫描
			for (int j = 0; j < bitmap.getWidth(); j++) {
				try {
					int color = pixels[count];
					// Only a value of exactly 0 is skipped; a pixel with alpha 0 but non-zero RGB
					// is still written, with alpha 0.
					if (color != 0) {
						int alpha = Color.alpha(color);

						m_bitmap.setPixel(j, i, Color.argb(alpha, 1, 1, 1));
					}
					// count walks pixels in row-major order, matching getPixels with stride width,
					// so pixels[count] is the pixel at (j, i).
					count++;
				} catch (Exception e) {
				}
			}
		return m_bitmap;
	}
	
	/**
	 * 将原有的图片根据屏幕的高宽缩放，后再按照图片的中心点为旋转轴旋转。
	 * 
	 * @param b
	 *            原图片
	 * @param canvas
	 *            画布
	 * @param x
	 *            画图片的x坐标
	 * @param y
	 *            画图片的y坐标
	 * @param degrees
	 *            旋转角度
	 */
	public static void DrawRotate(Bitmap b, Canvas canvas, float x, float y, float degrees) {
		// Scale factors against the 800x480 design size; the larger one is used for both axes so
		// the image keeps its aspect ratio. Example: on 1280x720, scale_x=1.6 and scale_y=1.5, so
		// x_big and y_big are both 1.6.
		float scale_x = MySurfaceView.SCREEN_WIDTH / 800f;// 以横为基准
		float scale_y = MySurfaceView.SCREEN_HEIGHT / 480f;// 以宽为基准
		float x_big;
		float y_big;
		if (scale_x > scale_y) {
			x_big = scale_x;
			y_big = scale_x;
		} else {
			x_big = scale_y;
			y_big = scale_y;
		}
		// Order matters: scale first, then move to the screen-scaled position (scale_x*x,
		// scale_y*y), then rotate about the centre of the scaled image, which is that position
		// plus half the scaled width and height.
		M.setScale(y_big,x_big); // 缩放
		// 平移
		M.postTranslate(scale_x * x, scale_y * y);
		// 旋转
		M.postRotate(degrees, scale_x * x + y_big * b.getWidth() / 2, scale_y * y
				+ x_big * b.getHeight() / 2);
		canvas.drawBitmap(b, M, p);

	}

	/**
	 * 将原有的图片根据屏幕的高宽缩放，后再按照指定的点为旋转轴旋转。
	 * 
	 * @param b
	 *            原图片
	 * @param canvas
	 *            画布
	 * @param x
	 *            画图片的x坐标
	 * @param y
	 *            画图片的y坐标
	 * @param rx
	 *            旋转轴的x坐标
	 * @param ry
	 *            旋转轴的y坐标
	 * @param degrees
	 *            旋转角度
	 */
	public static void DrawRotate(Bitmap b, Canvas canvas, float x, float y,
			float rx, float ry, float degrees) {
		// Same scaling rules as the other DrawRotate; only the rotation pivot differs.
		float scale_x = MySurfaceView.SCREEN_WIDTH / 800f;// 以横为基准
		float scale_y = MySurfaceView.SCREEN_HEIGHT / 480f;// 以宽为基准
		float x_big;
		float y_big;
		if (scale_x > scale_y) {
			x_big = scale_x;
			y_big = scale_x;
		} else {
			x_big = scale_y;
			y_big = scale_y;
		}
		M.setScale(y_big,x_big); // 缩放
		// 平移
		M.postTranslate(scale_x*x,scale_y*y);
		// 旋转
		M.postRotate(degrees, y_big * rx, x_big * ry);
		canvas.drawBitmap(b, M, p);

	}

	/**
	 * 图片翻转
	 * */
	public static Bitmap ImageMat(Bitmap oldBitmap) {
		Matrix m = new Matrix();
		int w = oldBitmap.getWidth();
		int h = oldBitmap.getHeight();
		// A scale of -1 on x mirrors the image left to right; createBitmap with filtering returns
		// a new w x h bitmap.
		m.preScale(-1, 1); // 水平翻转
		return Bitmap.createBitmap(oldBitmap, 0, 0, w, h, m, true);
	}

	/**
	 * 缩放函数 oldBitmap 原图片 left 横向缩放比例 right 纵向缩放比例
	 * */
	public static Bitmap ImageMax(Bitmap oldBitmap, float left, float right) {
		Matrix matrix = new Matrix();
		// left and right are the x and y scale factors; filtering is off, so pixels are sampled
		// without smoothing. Example: a 100x50 bitmap with (2, 0.5) becomes 200x25.
		matrix.setScale(left, right); // 缩放的比例
		return Bitmap.createBitmap(oldBitmap, 0, 0, oldBitmap.getWidth(),
				oldBitmap.getHeight(), matrix, false);
	}

	/**
	 * 获取碰撞结果
	 * 
	 * @param arr_temp
	 *            碰撞源 arr_game 被碰撞源
	 * @return 第0位 左 第1位 右 第2位 上 第3位 下 其中0正常 1取反
	 */
	public static int[] R_collide(RectF arr_temp, RectF arr_game,
			final int num_id) {
		// Returns null when the rectangles do not overlap; otherwise four flags for left, right,
		// top and bottom, where 1 means reverse. The branch picks which corner or edge of arr_game
		// arr_temp covers, then num_id chooses the flags; any value other than 1, 2 or 3 is
		// treated as the 右下 case. Example: arr_temp (0,0,10,10), arr_game (5,5,20,20), num_id 2
		// gives {1,0,1,1}.
		int[] arr_dp = null;
		if (RectF.intersects(arr_temp, arr_game) || arr_temp.contains(arr_game)) {

			// arr_temp covers arr_game's top-left corner.
			if (arr_temp.right > arr_game.left && arr_temp.bottom > arr_game.top
					&& arr_temp.left <= arr_game.left
					&& arr_temp.top <= arr_game.top) {
				if (num_id == 1) {
					// 左上
					arr_dp = new int[4];
					arr_dp[0] = 1;
					arr_dp[1] = 1;
					arr_dp[2] = 1;
				} else if (num_id == 2) {
					// 右上
					arr_dp = new int[4];
					arr_dp[0] = 1;
					arr_dp[2] = 1;
					arr_dp[3] = 1;
				} else if (num_id == 3) {
					// 左下
					arr_dp = new int[4];
					arr_dp[0] = 1;
					arr_dp[2] = 1;
				} else {
					// 右下
					arr_dp = new int[4];
					arr_dp[0] = 1;
					arr_dp[1] = 1;
					arr_dp[2] = 1;
				}

			} else if (arr_temp.right > arr_game.left
					&& arr_temp.top < arr_game.bottom
					&& arr_temp.left <= arr_game.left
					&& arr_temp.bottom >= arr_game.bottom) {

				// In this branch arr_temp covers arr_game's bottom-left corner.
				if (num_id == 1) {

					// 左上
					arr_dp = new int[4];
					arr_dp[0] = 1;
					arr_dp[1] = 1;
					arr_dp[3] = 1;
				} else if (num_id == 2) {

					// 右上
					arr_dp = new int[4];
					arr_dp[0] = 1;
					arr_dp[2] = 1;
					arr_dp[3] = 1;
				} else if (num_id == 3) {

					// 左下
					arr_dp = new int[4];
					arr_dp[0] = 1;
					arr_dp[3] = 1;
				} else {

					// 右下
					arr_dp = new int[4];
					arr_dp[0] = 1;
					arr_dp[1] = 1;
					arr_dp[3] = 1;
				}

			} else if (arr_temp.left < arr_game.right
					&& arr_temp.bottom > arr_game.top
					&& arr_temp.right >= arr_game.right
					&& arr_temp.top <= arr_game.top) {

				// In this branch arr_temp covers arr_game's top-right corner.
				if (num_id == 1) {

					// 左上
					arr_dp = new int[4];
					arr_dp[0] = 1;
					arr_dp[1] = 1;
					arr_dp[2] = 1;
				} else if (num_id == 2) {

					// 右上
					arr_dp = new int[4];
					arr_dp[1] = 1;
					arr_dp[2] = 1;
					arr_dp[3] = 1;
				} else if (num_id == 3) {

					// 左下
					arr_dp = new int[4];
					arr_dp[1] = 1;
					arr_dp[2] = 1;
				} else {

					// 右下
					arr_dp = new int[4];
					arr_dp[0] = 1;
					arr_dp[1] = 1;
					arr_dp[2] = 1;
				}

			} else if (arr_temp.left < arr_game.right
					&& arr_temp.top < arr_game.bottom
					&& arr_temp.right >= arr_game.right
					&& arr_temp.bottom >= arr_game.bottom) {

				// In this branch arr_temp covers arr_game's bottom-right corner.
				if (num_id == 1) {

					// 左上
					arr_dp = new int[4];
					arr_dp[0] = 1;
					arr_dp[1] = 1;
					arr_dp[3] = 1;
				} else if (num_id == 2) {

					// 右上
					arr_dp = new int[4];
					arr_dp[1] = 1;
					arr_dp[2] = 1;
					arr_dp[3] = 1;
				} else if (num_id == 3) {

					// 左下
					arr_dp = new int[4];
					arr_dp[1] = 1;
					arr_dp[3] = 1;
				} else {

					// 右下
					arr_dp = new int[4];
					arr_dp[0] = 1;
					arr_dp[1] = 1;
					arr_dp[3] = 1;
				}

			} else if (arr_temp.right > arr_game.left
					&& arr_temp.left <= arr_game.left
					&& arr_temp.bottom <= arr_game.bottom
					&& arr_temp.top >= arr_game.top) {

				// 左
				arr_dp = new int[4];
				// arr_temp lies within arr_game's vertical span and crosses its left edge.
				arr_dp[0] = 1;
				arr_dp[2] = 1;
				arr_dp[3] = 1;
			} else if (arr_temp.right >= arr_game.right
					&& arr_temp.left < arr_game.right
					&& arr_temp.bottom <= arr_game.bottom
					&& arr_temp.top >= arr_game.top) {

				// 右
				arr_dp = new int[4];
				// arr_temp lies within arr_game's vertical span and crosses its right edge.
				arr_dp[1] = 1;
				arr_dp[2] = 1;
				arr_dp[3] = 1;
			} else if (arr_temp.right <= arr_game.right
					&& arr_temp.left >= arr_game.left
					&& arr_temp.top <= arr_game.top
					&& arr_temp.bottom > arr_game.top) {

				// 上
				arr_dp = new int[4];
				// arr_temp lies within arr_game's horizontal span and crosses its top edge.
				arr_dp[0] = 1;
				arr_dp[1] = 1;
				arr_dp[2] = 1;
			} else if (arr_temp.right <= arr_game.right
					&& arr_temp.left >= arr_game.left
					&& arr_temp.bottom >= arr_game.bottom
					&& arr_temp.top < arr_game.bottom) {

				// 下
				arr_dp = new int[4];
				// arr_temp lies within arr_game's horizontal span and crosses its bottom edge; the
				// else below returns all zeros for any other overlap.
				arr_dp[0] = 1;
				arr_dp[1] = 1;
				arr_dp[3] = 1;
			} else {

				// 全碰
				arr_dp = new int[4];

			}

		}
		return arr_dp;
	}

	/*---------------------------------------------Rect 碰撞検出--------------------------------------------*/

	public static void Rect_isHit(Canvas canvas, float map_x, float map_y,
			float map_w_sum, float map_h_sum) {
		// Outlines in red a rectangle given in 800x480 design units, converting each corner to
		// screen units; the four lines are top, bottom, left and right.
		float scale_x = MySurfaceView.SCREEN_WIDTH / 800f;// 以横为基准
		float scale_y = MySurfaceView.SCREEN_HEIGHT / 480f;// 以宽为基准
		Paint paint = new Paint();
		paint.setColor(Color.RED);
		canvas.drawLine(scale_x*map_x, scale_y*map_y, scale_x*(map_x + map_w_sum),
				scale_y*map_y, paint);
		canvas.drawLine(scale_x * map_x, scale_y * (map_y + map_h_sum),
				scale_x * (map_x + map_w_sum), scale_y * (map_y + map_h_sum),
				paint);
		canvas.drawLine(scale_x * map_x, scale_y * map_y,  scale_x * map_x,  scale_y
				* (map_y + map_h_sum), paint);
		canvas.drawLine(scale_x * (map_x + map_w_sum), scale_y * map_y,  scale_x
				* (map_x + map_w_sum), scale_y * (map_y + map_h_sum), paint);
		paint.reset();
	}

	public static void Rect_isHit(Canvas canvas, float map_x, float map_y,
			float map_w_sum, float map_h_sum, float xxx, float xx) {
		// Same outline without screen scaling; width is multiplied by xxx and height by xx.
		Paint paint = new Paint();
		paint.setColor(Color.RED);
		canvas.drawLine(map_x, map_y, map_x + map_w_sum * xxx, map_y, paint);
		canvas.drawLine(map_x, map_y + map_h_sum * xx, map_x + map_w_sum * xxx,
				map_y + map_h_sum * xx, paint);
		canvas.drawLine(map_x, map_y, map_x, map_y + map_h_sum * xx, paint);
		canvas.drawLine(map_x + map_w_sum * xxx, map_y, map_x + map_w_sum * xxx,
				map_y + map_h_sum * xx, paint);
		paint.reset();
	}

	/*------------------------------------Rect 碰撞検出 END-------------------------------*/
	/**
	 * 矩阵旋转
	 * */
	public static final Bitmap bitmapRotate(Bitmap src, int angle) {
		int SRC_SIZE_W = src.getWidth();
		int SRC_SIZE_H = src.getHeight();
		Matrix matrix = new Matrix();
		// Rotation is about the origin, and createBitmap sizes the result to the rotated bounds,
		// so a 90 degree turn of a 100x50 bitmap gives 50x100.
		matrix.preRotate(angle);// 旋转angle度
		Bitmap newBM = Bitmap.createBitmap(src, 0, 0, SRC_SIZE_W, SRC_SIZE_H,
				matrix, true);
		return newBM;

	}

	/**
	 * 判断图片是否碰撞函数
	 * */
	private static boolean doPixelCollision(int xOffset, int yOffset,
			Bitmap mask, final int maskWidth, final int maskHeight) {
		// Reads the maskWidth x maskHeight block at (xOffset, yOffset) of mask and returns true at
		// the first pixel whose alpha is 0, false if every pixel has some alpha or the block is
		// empty.
		final int[] maskBuffer = new int[maskWidth * maskHeight];
		mask.getPixels(maskBuffer, 0, maskWidth, xOffset, yOffset, maskWidth,
				maskHeight);
		for (int y = 0; y < maskHeight; ++y) {
			for (int x = 0; x < maskWidth; ++x) {
				// Keeps only the alpha byte, so colour values do not affect the test.
				final int color = maskBuffer[x + y * maskWidth] & 0xFF000000;
				if (color == 0x00000000) {
					return true;
				}
			}
		}
		return false;
	}

	public static void drawNumber(Canvas canvas, Bitmap[] bitmap, int num,
			float x, float y, int distance_x) {
		// Draws num in decimal, one bitmap per digit, indexed by digit value, so bitmap needs
		// entries 0 to 9 and num must be non-negative. Example: 305 at x=10 with distance_x=20
		// draws digits at x 10, 30 and 50.
		String num_s = "" + num;
		int len = num_s.length();
		for (int i = 0; i < len; i++) {
			int digit = num_s.charAt(i) - '0';
			canvas.drawBitmap(bitmap[digit], x + distance_x * i, y, p);
		}
	}

	/**
	 * 得到角度
	 * 
	 * @param SRC_X
	 *            原始X
	 * @param SRC_Y
	 *            原始Y
	 * @param DES_X
	 *            目标X
	 * @param DES_Y
	 *            目标Y
	 * @return 角度
	 */
	public static int getAngle(float SRC_X, float SRC_Y, float DES_X,
			float DES_Y) {

		// Angle in degrees from SRC to DES with y pointing down: 0 toward +x, 90 toward +y. The
		// asin term is the acute angle a to the x axis; right and below gives a, right and above
		// gives 360-a, left and below gives 180-a, left and above gives 180+a. Example: SRC (0,0),
		// DES (3,-4) gives a=53 and returns 307. DES level and to the right returns 360; identical
		// points return 180, as Math.round of NaN is 0.
		if (DES_X > SRC_X) {// 目标在右侧
			if (DES_Y > SRC_Y) {
				return Math.round((float) (Math.asin(Math.abs(DES_Y - SRC_Y)
						/ Math.sqrt(Math.abs(DES_X - SRC_X)
								* Math.abs(DES_X - SRC_X)
								+ Math.abs(DES_Y - SRC_Y)
								* Math.abs(DES_Y - SRC_Y))) / Math.PI * 180));
			} else {
				return 90
						- Math.round((float) (Math.asin(Math.abs(DES_Y - SRC_Y)
								/ Math.sqrt(Math.abs(DES_X - SRC_X)
										* Math.abs(DES_X - SRC_X)
										+ Math.abs(DES_Y - SRC_Y)
										* Math.abs(DES_Y - SRC_Y))) / Math.PI
								* 180)) + 270;
			}
		} else if (DES_X <= SRC_X) {// 目标在左侧

			if (DES_Y > SRC_Y) {
				return 90
						- Math.round((float) (Math.asin(Math.abs(DES_Y - SRC_Y)
								/ Math.sqrt(Math.abs(DES_X - SRC_X)
										* Math.abs(DES_X - SRC_X)
										+ Math.abs(DES_Y - SRC_Y)
										* Math.abs(DES_Y - SRC_Y))) / Math.PI
								* 180)) + 90;
			} else {
				return 180
						+ Math.round((float) (Math.asin(Math.abs(DES_Y - SRC_Y)
								/ Math.sqrt(Math.abs(DES_X - SRC_X)
										* Math.abs(DES_X - SRC_X)
										+ Math.abs(DES_Y - SRC_Y)
										* Math.abs(DES_Y - SRC_Y))) / Math.PI
								* 180));
			}
		}
		// Reached only when a coordinate is NaN, since both comparisons above are then false.
		return 0;

	}

	public static int[] getIntS(String[] ss) {
		// Parses each string as a decimal int; a non-numeric entry throws NumberFormatException,
		// and an empty input gives an empty array.
		int[] s = new int[ss.length];
		for (int i = 0; i < ss.length; i++) {
			s[i] = Integer.parseInt(ss[i]);
		}
		return s;
	}

	public static int[] getPoint(int l) {
		int[] point;
		// Splits l into five digits, most significant first and zero-padded. Example: 1234 gives
		// {0,1,2,3,4}. Values of 99999 or more give all nines, and a negative l falls into the
		// first branch and is stored as-is in the last slot.
		if (l < 10) {
			point = new int[] { 0, 0, 0, 0, l };
		} else if (l >= 10 && l < 100) {
			point = new int[] { 0, 0, 0, l / 10, l % 10 };
		} else if (l >= 100 && l < 1000) {
			point = new int[] { 0, 0, l / 100, l % 100 / 10, l % 10 };
		} else if (l >= 1000 && l < 10000) {
			point = new int[] { 0, l / 1000, l % 1000 / 100, l % 100 / 10,
					l % 10 };
		} else if (l >= 10000 && l < 99999) {
			point = new int[] { l / 10000, l % 10000 / 1000, l % 1000 / 100,
					l % 100 / 10, l % 10 };
		} else {
			point = new int[] { 9, 9, 9, 9, 9 };
		}
		return point;
	}

	private static Random random = new Random();

	public static int getRandom(int min, int max) {
		// Folds the random int into max-min+1 values and shifts by min, giving a result from min
		// to max inclusive. Example: min 3, max 5 gives n%3+3.
		return Math.abs(random.nextInt()) % (max - min + 1) + min;
	}

	/** 随机返回由Count个不重复的范围在start到end的随机数组成的数组 */
	public static int[] getRandomArray(int start, int end, int count) {
		// end is exclusive, so at most end-start distinct values exist.
		if (count > (end - start))
			throw new RuntimeException(
					"IllegalArgumentsException: \"count\" shoud NOT greater than (end - benin)");

		// Pool of candidates start..end-1.
		int[] arr = new int[end - start];
		int k = 0;
		for (int j = start; j < end; j++)
			arr[k++] = j;

		int[] arrRet = new int[count];
		Random rad = new Random();
		int loc = end - start;
		int temp = 0;
		// Partial shuffle: pick a random index in the unused first loc entries, take it, swap it
		// to the end of that range and shrink loc, so no value is picked twice. Example: pool
		// {0..4}, index 1 takes 1 and the pool becomes {0,4,2,3}.
		for (int i = 0; i < count; i++) {
			int index = rad.nextInt(loc);
			arrRet[i] = arr[index];
			temp = arr[index];
			arr[index] = arr[loc - 1];
			arr[loc - 1] = temp;
			loc--;
		}
		return arrRet;
	}

	/**
	 * 从raw资源中读取图片
	 * 
	 * @param con
	 *            上下文
	 * @param path
	 *            资源id
	 */
	public static Bitmap getTosdcardImage(Context con,int path) {
		Bitmap bitmap = null;
		// path is a raw resource id.
		InputStream inputStream = con.getResources().openRawResource(path);
		BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
		// 先只解码边界
		bitmapFactoryOptions.inJustDecodeBounds = true;
		bitmapFactoryOptions.inPreferredConfig=Bitmap.Config.RGB_565;
		bitmapFactoryOptions.inInputShareable=true;
		bitmapFactoryOptions.inPurgeable=true;		
		// With inJustDecodeBounds set, this pass only fills the size fields of the options and
		// returns no bitmap; the RGB_565 setting asks for a format without alpha.
		BitmapFactory.decodeStream(inputStream, null, bitmapFactoryOptions);
		// 再解码出图片
		bitmapFactoryOptions.inJustDecodeBounds = false;
		// Returns null if the stream cannot be decoded into a bitmap.
		bitmap = BitmapFactory.decodeStream(inputStream, null,bitmapFactoryOptions);
		try {
			// A failure to close is ignored; the decoded bitmap is returned either way.
			inputStream.close();
		} catch (IOException e) {
		}
		return bitmap;

	}

	/**
	 * 碰撞函数 isCollision(src, des, desbitmap); 分别是碰撞对象区域 被碰撞对象区域 被碰撞对象图片
	 * 区域重叠时再检测重叠部分的像素。
	 **/
	public static boolean isCollision(RectF src, RectF des, Bitmap desbitmap) {
		// Both rectangles are cut to int coordinates before the overlap is computed.
		final int x1 = (int) src.left;
		final int y1 = (int) src.top;
		final int x2 = (int) src.right;
		final int y2 = (int) src.bottom;
		final int r1 = (int) des.left;
		final int t1 = (int) des.top;
		final int r2 = (int) des.right;
		final int b1 = (int) des.bottom;

		// Separated rectangles return false; touching edges pass on with a zero-width or
		// zero-height overlap.
		if (x1 > r2 || y1 > b1 || r1 > x2 || t1 > y2) {
			return false;
		}

		// Overlap is the max of the lefts and tops and the min of the rights and bottoms. Example:
		// src (10,10,30,30), des (20,0,60,40) gives left 20, top 10, width 10, height 20.
		final int maskLeftOffset = x1 > r1 ? x1 : r1;
		final int maskTopOffset = y1 > t1 ? y1 : t1;
		final int maskWidth = (x2 < r2 ? x2 : r2) - maskLeftOffset;
		final int maskHeight = (y2 < b1 ? y2 : b1) - maskTopOffset;

		// Subtracting des's origin turns the overlap into desbitmap's own pixel coordinates, so
		// the bitmap's pixel size must match des. In the example the offsets are (0, 10).
		return doPixelCollision(maskLeftOffset - r1, maskTopOffset - t1,
				desbitmap, maskWidth, maskHeight);
	}

	/**
	 * 判断RectF是否与数组中任一RectF碰撞
	 * */
	public static boolean isCollsionWithRect(RectF goal, RectF[] rect2) {
		// Returns true at the first entry of rect2 overlapping goal; an empty array gives false.
		boolean flag = false;
		float left1 = goal.left; // 获取上下左右的坐标值
		float top1 = goal.top;
		float width1 = goal.right - goal.left;
		float height1 = goal.bottom - goal.top;
		for (int i = 0; i < rect2.length; i++) {
			RectF item = rect2[i];
			float left2 = item.left;
			float top2 = item.top;
			float width2 = item.right - item.left;
			float height2 = item.bottom - item.top;
			/**********判断是否碰撞***********/
			if (left1 >= left2 && left1 >= (left2 + width2)){
				continue;
			}else if (left1 <= left2 && (left1+width1) <= left2){
				continue;
			}else if (top1 >= top2 && top1 >= (top2+height2)){
				continue;
			}else if (top1 <= top2 && (top1+height1) <= top2){
				continue;
			}
			else{
				flag = true;
				break;
			}
		}
		return flag;
	}

	/** 检测value是否在value_2的xx范围内 */
	public static boolean isOnXy(float value, float value_2, float xx) {
		// True when value_2 is within xx of value, ends included. Example: value 10, xx 3 accepts
		// 7 to 13.
		return value+xx >= value_2 && value-xx <= value_2;
	}

	/**
	 * 判断两个正方形或长方形是否有公有的区域
	 * 
	 * @param top1
	 *            左边1
	 * @param left1
	 *            上边1
	 * @param w1
	 *            宽度1
	 * @param h1
	 *            高度1
	 * @param top2
	 *            左边2
	 * @param left2
	 *            上边2
	 * @param w2
	 *            宽度2
	 * @param h2
	 *            高度2
	 * @return 是否有公有区域
	 */
	public static boolean isRam(float top1, float left1, float w1, float h1,
			float top2, float left2, float w2, float h2) {

		// top1 and top2 are added to widths and left1 and left2 to heights, so the first of each
		// pair acts as x and the second as y; touching edges count as no overlap.
		if(top1+w1 <= top2) 
			return false;//第一个矩形在第二个矩形的左边
		if(top1 >= top2+w2) 
			return false;//第一个矩形在第二个矩形的右边
		if(left1+h1 <= left2) 
			return false;//第一个矩形在第二个矩形的上方
		if(left1 >= left2+h2) 
			return false;//第一个矩形在第二个矩形的下方
		return true;//所有可能不相交的情况都排除了，则一定相交

	}
	/**
	 * 判断两个正方形或长方形是否有公有的区域
	 * 
	 * @param top1
	 *            左边1
	 * @param left1
	 *            上边1
	 * @param w1
	 *            宽度1
	 * @param h1
	 *            高度1
	 * @param rectF
	 *            第二个矩形
	 * @return 是否有公有区域
	 */
	public static boolean isRam1(float top1, float left1, float w1, float h1,
		RectF rectF) {

		// Same test as isRam, with the second rectangle read from rectF's left, top, width and
		// height.
		if(top1+w1 <= rectF.left) 
			return false;//第一个矩形在第二个矩形的左边
		if(top1 >= rectF.left+rectF.width()) 
			return false;//第一个矩形在第二个矩形的右边
		if(left1+h1 <= rectF.top) 
			return false;//第一个矩形在第二个矩形的上方
		if(left1 >= rectF.top+rectF.height()) 
			return false;//第一个矩形在第二个矩形的下方
		return true;//所有可能不相交的情况都排除了，则一定相交

	}
	/**
	 * 检测两个RectF是否有重叠区域
	 */
	public static boolean isRect(RectF rect1,RectF rect2){
		// Passes left before top, which fits isRam's x-then-y use of its arguments.
		return isRam(rect1.left, rect1.top, rect1.width(), rect1.height(), rect2.left, rect2.top, rect2.width(), rect2.height());
	}
	/**
	 * 是否有重叠
	 */
	public static boolean rectf(RectF rect1,RectF rect2){
		// RectF.intersects needs a strict overlap, so rectangles that only share an edge give
		// false unless one contains the other.
		return rect1.contains(rect2)||RectF.intersects(rect1, rect2);
	}

	/**
	 * 按屏幕比例换算坐标
	 */
	public static float[] shiftRect(float x, float y) {
		// Maps a point in the 800x480 design space to screen pixels, each axis scaled separately.
		// Example: on 1280x720, (400, 240) becomes (640, 360).
		float[] f = new float[2];
		f[0] = x * MySurfaceView.SCREEN_WIDTH/800f;
		f[1] = y * MySurfaceView.SCREEN_HEIGHT/480f;
		return f;
		
	}

}
