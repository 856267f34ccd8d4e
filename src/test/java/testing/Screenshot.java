/*
 * Renders an activity's laid-out view tree into a PNG with Java2D instead of Android drawing.
 * write paints the window's decor view from the top-left. When App.dialog finds a showing dialog,
 * it then dims the whole image and draws that dialog's decor view centred over it. draw recurses
 * through the tree, offsetting each child by its layout position, its parent's scroll and its own
 * translation; it fills resolvable backgrounds, boxes images and hands text views to drawText,
 * which word-wraps and places lines by gravity. screenWidth is set by write before drawing and
 * read by drawText, so drawing only happens inside write.
 */
package testing;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Test and run support: a PNG of the screen. Robolectric here has no native graphics (no Linux arm64
 * build), so the laid-out view tree is drawn with Java2D: backgrounds of plain colours and shapes,
 * texts in their colour and size, images as framed boxes, and the dialog in front over a dimmed
 * screen.
 */
public final class Screenshot {
    /** Texts wrap at the screen's edge: the host's font is wider than the one Android measured. */
    private static int screenWidth;

    private Screenshot() {
    }

    public static void write(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // BufferedImage rejects a zero width or height, so a window not yet laid out still gives a
        // 1×1 image.
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        // White is what shows under views whose background colour cannot be resolved.
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        // Set before draw runs, because drawText reads it to choose where lines wrap.
        screenWidth = width;
        draw(g, root, 0, 0);
        Dialog dialog = App.dialog();
        if (dialog != null && dialog.getWindow() != null) {
            View dialogRoot = dialog.getWindow().getDecorView();
            // Half-transparent black over the whole image darkens the screen behind the dialog.
            g.setColor(new Color(0, 0, 0, 128));
            g.fillRect(0, 0, width, height);
            // Centres the dialog, e.g. a 900-pixel-wide dialog on a 1080-pixel screen starts at x
            // = 90.
            draw(g, dialogRoot, (width - dialogRoot.getWidth()) / 2, (height - dialogRoot.getHeight()) / 2);
        }
        g.dispose();
        // ImageIO.write makes no directories, so the parent path is created first.
        file.getParentFile().mkdirs();
        ImageIO.write(image, "png", file);
    }

    private static void draw(Graphics2D g, View view, int x, int y) {
        // Hidden, gone or zero-sized views draw nothing, and their children are skipped with them.
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        int w = view.getWidth();
        int h = view.getHeight();
        Color background = colorOf(view.getBackground());
        if (background != null) {
            g.setColor(background);
            int radius = (int) cornerRadius(view.getBackground());
            // fillRoundRect takes arc diameters, hence the doubled radius; a radius of 0 gives a
            // plain rectangle.
            g.fillRoundRect(x, y, w, h, radius * 2, radius * 2);
        }
        // Image content is not drawn. The box is filled with the drawable's colour when colorOf
        // resolves one, else light grey, and framed one pixel inside its bounds.
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            Color fill = colorOf(drawable);
            g.setColor(fill != null ? fill : new Color(0xDD, 0xDD, 0xDD));
            g.fillRect(x, y, w, h);
            g.setColor(Color.GRAY);
            g.drawRect(x, y, w - 1, h - 1);
        }
        if (view instanceof TextView) {
            drawText(g, (TextView) view, x, y, w, h);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // For example, a child at left 40 in a group scrolled 100 to the right is drawn at
                // x − 60, partly off the image.
                draw(g, child, x + child.getLeft() - group.getScrollX() + (int) child.getTranslationX(),
                        y + child.getTop() - group.getScrollY() + (int) child.getTranslationY());
            }
        }
    }

    private static void drawText(Graphics2D g, TextView view, int x, int y, int w, int h) {
        int left = x + view.getPaddingLeft();
        if (view instanceof Checkable) {
            // A checkable view gets a circle the size of its text, capped at the view height, plus
            // a half-size dot when checked. With text size 42 and height 60, the text moves 63
            // pixels right.
            int box = Math.min(h, (int) view.getTextSize());
            g.setColor(Color.DARK_GRAY);
            g.setStroke(new BasicStroke(2));
            g.drawOval(left, y + (h - box) / 2, box, box);
            if (((Checkable) view).isChecked()) {
                g.fillOval(left + box / 4, y + (h - box) / 2 + box / 4, box / 2, box / 2);
            }
            left += box + box / 2;
        }
        CharSequence text = view.getText();
        if (text == null || text.length() == 0) {
            return;
        }
        g.setColor(new Color(view.getCurrentTextColor(), true));
        // Bold typefaces map to Font.BOLD; the size has a floor of 8 pixels, so tiny or zero text
        // sizes stay legible.
        g.setFont(new Font(Font.SANS_SERIF, view.getTypeface() != null && view.getTypeface().isBold() ? Font.BOLD : Font.PLAIN, Math.max(8, (int) view.getTextSize())));
        FontMetrics metrics = g.getFontMetrics();
        // Lines wrap at the larger of the view's inner right edge and 8 pixels short of the screen
        // edge. A view spanning 0–300 on a 1080-wide screen wraps at 1072.
        int right = Math.max(x + w - view.getPaddingRight(), screenWidth - 8);
        java.util.List<String> lines = new java.util.ArrayList<>();
        for (String paragraph : text.toString().split("\n")) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ")) {
                String next = line.length() == 0 ? word : line + " " + word;
                // A word starts a new line only when the current line is non-empty, so a single
                // word wider than the space stays whole on its own line.
                if (line.length() > 0 && metrics.stringWidth(next) > right - left) {
                    lines.add(line.toString());
                    line = new StringBuilder(word);
                } else {
                    line = new StringBuilder(next);
                }
            }
            // Every paragraph adds at least one line, so blank lines in the text keep their
            // height.
            lines.add(line.toString());
        }
        int gravity = view.getGravity();
        int blockHeight = lines.size() * metrics.getHeight();
        // Only an exact CENTER_VERTICAL centres the block: three 50-pixel lines in a 100-pixel
        // view start 25 pixels above it. Otherwise text starts at the top padding.
        int top = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL ? y + (h - blockHeight) / 2 : y + view.getPaddingTop();
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            // A line wider than its view (the host font is wider) is centred on the view, as is a centred one.
            boolean centre = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL
                    || (!(view instanceof Checkable) && metrics.stringWidth(line) > w);
            // The start is clamped to 0, so a line wider than the image still begins at its left
            // edge.
            int lineX = centre ? Math.max(0, x + w / 2 - metrics.stringWidth(line) / 2) : left;
            // Each line is drawn at its baseline: the top, plus the ascent, plus one line height
            // per earlier line.
            g.drawString(line, lineX, top + metrics.getAscent() + i * metrics.getHeight());
        }
    }

    /**
     * Containers such as state lists are measured through their current drawable; only shape
     * drawables have a radius, capped at 200 pixels.
     */
    private static float cornerRadius(Drawable drawable) {
        if (drawable instanceof DrawableContainer) {
            return cornerRadius(drawable.getCurrent());
        }
        return drawable instanceof GradientDrawable ? Math.min(((GradientDrawable) drawable).getCornerRadius(), 200) : 0;
    }

    /**
     * Unwraps containers by their current drawable, insets by their inner drawable and layers by
     * their bottom layer. Android's ARGB int fits Java's Color with alpha as it is; drawables of
     * any other kind, including null, give no colour.
     */
    private static Color colorOf(Drawable drawable) {
        if (drawable instanceof DrawableContainer || drawable instanceof InsetDrawable) {
            return colorOf(drawable instanceof InsetDrawable ? ((InsetDrawable) drawable).getDrawable() : drawable.getCurrent());
        }
        if (drawable instanceof LayerDrawable && ((LayerDrawable) drawable).getNumberOfLayers() > 0) {
            return colorOf(((LayerDrawable) drawable).getDrawable(0));
        }
        if (drawable instanceof ColorDrawable) {
            return new Color(((ColorDrawable) drawable).getColor(), true);
        }
        if (drawable instanceof GradientDrawable && ((GradientDrawable) drawable).getColor() != null) {
            return new Color(((GradientDrawable) drawable).getColor().getDefaultColor(), true);
        }
        return null;
    }
}
