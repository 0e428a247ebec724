// Stand-in for androidx.appcompat.graphics.drawable.DrawerArrowDrawable (shrunk name): a plain placeholder icon for the drawer toggle, a white bar with the word Menu.
package k.b.m.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;

public class d extends GradientDrawable {
    private final Paint word = new Paint(Paint.ANTI_ALIAS_FLAG);

    public d(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        setColor(0xFFFFFFFF);
        setSize((int) (44 * density), (int) (22 * density));
        word.setColor(0xFF1C1F2A);
        word.setTextSize(13 * density);
        word.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Draws a fixed word, unlike DrawerArrowDrawable, which draws bars that turn into an arrow
        // as its progress changes.
        canvas.drawText("Menu", getBounds().exactCenterX(), getBounds().exactCenterY() - (word.ascent() + word.descent()) / 2, word);
    }
}
