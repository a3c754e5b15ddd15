/*
 * Dialog that collects one line of text and hands it, trimmed, to a listener supplied by the
 * caller when save is pressed. onCreate inflates dialog_address, binds the views through
 * ButterKnife, forces the soft keyboard open and wires the two buttons. Both buttons hide the
 * keyboard before dismissing the dialog.
 */
package callelia.develop.weatherbydduddu.UI.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import callelia.develop.weatherbydduddu.R;

public class AddressDialog extends Dialog  {


    @BindView(R.id.et_address)
    EditText et_address;


    @BindView(R.id.btn_cancle)
    Button  btn_cancle;

    @BindView(R.id.btn_save)
    Button btn_save;


    /**
     * Kept from the constructor because onCreate needs it to reach the input method service.
     */
    Context context;

    String name;


    public interface ClickListener{
        void saveClick(String name);
    }


    ClickListener clickListener;


    public AddressDialog(@NonNull Context context,ClickListener clickListener) {
        super(context);
        this.context=context;
        this.clickListener=clickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_address);

        ButterKnife.bind(this);

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Forced so the keyboard appears without the user first tapping the field; each button
        // below hides it again before dismissing.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);


        btn_cancle.setOnClickListener(v -> {
           imm.hideSoftInputFromWindow(et_address.getWindowToken(), 0);
           dismiss();
        });

        btn_save.setOnClickListener(v -> {
            // With a null listener the save button does nothing at all: the dialog stays open and
            // the keyboard stays up.
            if(clickListener!=null){
                name=et_address.getText().toString().trim();
                clickListener.saveClick(name);

                imm.hideSoftInputFromWindow(et_address.getWindowToken(), 0);

                this.dismiss();
            }
        });

    }

}
