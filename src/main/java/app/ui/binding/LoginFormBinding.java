package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

/**
 * Holds typed references to the views of a login form layout so UI code can reach them without
 * lookups.
 */
public final class LoginFormBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button loginButton;
    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references.
     */
    @NonNull
    public final Group formGroup;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final EditText usernameInput;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Parameters are positional and several share a type: there are four TextViews, three
     * Guidelines and two ConstraintLayouts. A swapped argument still compiles and binds the wrong
     * view.
     */
    public LoginFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button loginButton, @NonNull Group formGroup, @NonNull ConstraintLayout rootLayout, @NonNull Guideline guideline, @NonNull ImageView logoImage, @NonNull TextView errorText, @NonNull EditText usernameInput, @NonNull Button nextButton, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull View overlay, @NonNull TextView debugText, @NonNull Guideline guidelineEnd, @NonNull Guideline guideline2) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.formGroup = formGroup;
        this.errorText = errorText;
        this.usernameInput = usernameInput;
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
