package paradva.nikunj.nikads.view;

import android.app.Application;

// Stand-in for the ad library's application class: sets nothing up.
public class NikssApp extends Application {
}
