// Stand-in for appcompat's AppCompatDelegateImpl (shrunk name) holding the merged static helpers in j, which hand on to Room's CursorUtil and rx-preferences' Preconditions.
package k.b.k;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public class m_2 {

    public static final class j {
        private j() {
        }

        /** Room CursorUtil.getColumnIndexOrThrow */
        public static int U(Cursor cursor, String name) {
            return CursorUtil.getColumnIndexOrThrow(cursor, name);
        }

        /** rx-preferences Preconditions.checkNotNull(value, message) */
        public static void p(Object value, String message) {
            if (value == null) {
                throw new NullPointerException(message);
            }
        }
    }
}
