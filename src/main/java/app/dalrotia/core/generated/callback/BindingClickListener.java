package app.dalrotia.core.generated.callback;

import android.view.View;

/**
 * A click on a bound view, handed to the binding with the id of its source (the form the data-binding compiler
 * generates for click expressions).
 */
public final class BindingClickListener implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public BindingClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }

    public interface Listener {
        void onClick(int sourceId, View view);
    }
}
