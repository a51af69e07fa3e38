/*
 * Reacts to each change of the id text by updating the login-button state and one icon visibility
 * in the fragment's auth view model. The login button is enabled only when the new text and the
 * view model's stored input id value are both non-empty. Otherwise it gets the disabled background
 * and text colors from resources. LoginButtonContent observes the two color values to draw the
 * button.
 */
package in;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.auth.domain.entity.AuthData;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class IdChangeHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final YLAuthFragment fragment;

    public IdChangeHandler(YLAuthFragment yLAuthFragment) {
        super(1);
        this.fragment = yLAuthFragment;
    }

    @Override
    public final Unit invoke(String str) {
        onChanged(str);
        return Unit.INSTANCE;
    }

    public final void onChanged(String str) {
        boolean isEmpty = str == null || str.length() == 0;
        int enabledTextRes = li.yapp.sdk.R.color.auth_login_button_enabled_text;
        int disabledBackgroundRes = li.yapp.sdk.R.color.auth_login_button_disabled_background;
        int disabledTextRes = li.yapp.sdk.R.color.auth_login_button_disabled_text;
        YLAuthFragment yLAuthFragment = this.fragment;
        if (!isEmpty) {
            // Besides the new text, the value already held by getInputId() must be non-empty, and
            // a null value counts as empty. For example, new text "a" with stored "" disables the
            // button, while stored "ab" enables it.
            CharSequence charSequence = (CharSequence) yLAuthFragment.getViewModel().getInputId().getValue();
            if (charSequence == null || charSequence.length() == 0) {
                yLAuthFragment.getViewModel().getLoginEnabled().setValue(Boolean.FALSE);
                yLAuthFragment.getViewModel().getLoginButtonColor().setValue(Integer.valueOf(yLAuthFragment.getResources().getColor(disabledBackgroundRes, null)));
                yLAuthFragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(yLAuthFragment.getResources().getColor(disabledTextRes, null)));
            } else {
                yLAuthFragment.getViewModel().getLoginEnabled().setValue(Boolean.TRUE);
                MutableLiveData<Integer> loginButtonColor = yLAuthFragment.getViewModel().getLoginButtonColor();
                AuthData data = yLAuthFragment.getViewModel().getData();
                AuthData.Design design;
                Integer buttonColor;
                // Without loaded data or a design, the login background becomes null, which
                // LoginButtonContent passes on as a null button color.
                if (data != null && (design = data.getDesign()) != null) {
                    buttonColor = design.getButtonColor();
                } else {
                    buttonColor = null;
                }
                loginButtonColor.setValue(buttonColor);
                yLAuthFragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(yLAuthFragment.getResources().getColor(enabledTextRes, null)));
            }
        } else {
            // Null or empty new text takes the same disabled path as an empty stored value.
            yLAuthFragment.getViewModel().getLoginEnabled().setValue(Boolean.FALSE);
            yLAuthFragment.getViewModel().getLoginButtonColor().setValue(Integer.valueOf(yLAuthFragment.getResources().getColor(disabledBackgroundRes, null)));
            yLAuthFragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(yLAuthFragment.getResources().getColor(disabledTextRes, null)));
        }
        // This visibility follows the new text alone and ignores the stored value checked above.
        if (str == null || str.length() == 0) {
            yLAuthFragment.getViewModel().getPasswordShowIconVisibility().setValue(8);
        } else {
            yLAuthFragment.getViewModel().getPasswordShowIconVisibility().setValue(0);
        }
    }
}
