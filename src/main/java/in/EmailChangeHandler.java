/*
 * Reacts to each change of the email text by updating the send-button state in the fragment's auth
 * view model. Null or empty text disables sending and gives the button the disabled background and
 * text colors from resources. Any other text enables it, takes the background from the loaded
 * design and uses the enabled text color. SendButtonContent observes these LiveData values to draw
 * the button.
 */
package in;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.auth.domain.entity.AuthData;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class EmailChangeHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final YLAuthFragment fragment;

    public EmailChangeHandler(YLAuthFragment yLAuthFragment) {
        super(1);
        this.fragment = yLAuthFragment;
    }

    @Override
    public final Unit invoke(String str) {
        onChanged(str);
        return Unit.INSTANCE;
    }

    /**
     * Null counts as empty. Both branches write the same four values (delete visibility, enabled
     * flag, background, text color), so none of them keeps a value from an earlier call.
     */
    public final void onChanged(String str) {
        if (str == null || str.length() == 0) {
            YLAuthFragment yLAuthFragment = this.fragment;
            yLAuthFragment.getViewModel().getEmailDeleteVisibility().setValue(8);
            yLAuthFragment.getViewModel().getSendEnabled().setValue(Boolean.FALSE);
            yLAuthFragment.getViewModel().getSendButtonColor().setValue(Integer.valueOf(yLAuthFragment.getResources().getColor(li.yapp.sdk.R.color.auth_login_button_disabled_background, null)));
            yLAuthFragment.getViewModel().getSendButtonTextColor().setValue(Integer.valueOf(yLAuthFragment.getResources().getColor(li.yapp.sdk.R.color.auth_login_button_disabled_text, null)));
            return;
        }
        YLAuthFragment yLAuthFragment = this.fragment;
        yLAuthFragment.getViewModel().getEmailDeleteVisibility().setValue(0);
        yLAuthFragment.getViewModel().getSendEnabled().setValue(Boolean.TRUE);
        MutableLiveData<Integer> sendButtonColor = yLAuthFragment.getViewModel().getSendButtonColor();
        AuthData data = yLAuthFragment.getViewModel().getData();
        AuthData.Design design;
        Integer buttonColor;
        // Without loaded auth data or a design, the background falls back to null. That null
        // reaches the send button as a null color, not as a resource default.
        if (data != null && (design = data.getDesign()) != null) {
            buttonColor = design.getButtonColor();
        } else {
            buttonColor = null;
        }
        sendButtonColor.setValue(buttonColor);
        yLAuthFragment.getViewModel().getSendButtonTextColor().setValue(Integer.valueOf(yLAuthFragment.getResources().getColor(li.yapp.sdk.R.color.auth_login_button_enabled_text, null)));
    }
}
