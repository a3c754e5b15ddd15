package callelia.develop.weatherbydduddu.Utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on to the wrapped listener unless it comes within INTERVAL ms of the last one
 * passed on.
 */
public class DebounceClickListener implements View.OnClickListener {

    private static final long INTERVAL = 600;

    private final View.OnClickListener listener;
    // Starts one interval back, so the first click passes even right after boot.
    private long lastClick = -INTERVAL;

    public DebounceClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL) return;
        lastClick = now;
        listener.onClick(v);
    }
}
