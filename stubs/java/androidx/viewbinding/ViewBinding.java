package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

/** Stand-in for androidx.databinding:viewbinding (not on Maven Central). */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
