package handlers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Arrays;

import com.draterel.dayjournal.mycustom.PasswordTextView;
import com.draterel.dayjournal.ui.diary.WriteDiaryActivity;

/**
 * The app's delayed steps, on the main looper, by kind: 2 and 3 run the second and first welcome
 * screens' progress, 4 closes the diary editor after its exit delay (message 9067), 5 is the
 * password settings' (nothing is sent to it; its messages are only cleared), and the password
 * text view's handler (0) shows its content masked, one dot per character.
 */
public final class DelayHandler extends Handler {
    public final Object target;
    public final int kind;

    public DelayHandler(Object target, Looper looper, int kind) {
        super(looper);
        this.target = target;
        this.kind = kind;
    }

    public DelayHandler(PasswordTextView view) {
        this(view, Looper.getMainLooper(), 0);
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (kind) {
            case 0: {
                PasswordTextView view = (PasswordTextView) target;
                char[] dots = new char[view.getTextContent().length()];
                Arrays.fill(dots, '\u25CF');
                view.setText(new String(dots));
                break;
            }
            case 4:
                if (msg.what == 9067) {
                    ((WriteDiaryActivity) target).finish();
                }
                break;
            default:
                break;
        }
    }
}
