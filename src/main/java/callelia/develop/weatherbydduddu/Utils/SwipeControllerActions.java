package callelia.develop.weatherbydduddu.Utils;

/**
 * What SwipeController calls when an open row's delete button is tapped.
 */
public abstract class SwipeControllerActions {

    public abstract void onRightClicked(int position);
}
