package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// The binding of select_dialog_multichoice_material (the payment list's header row, MultiChoiceViewHolder): it binds nothing.
public abstract class SelectDialogMultichoiceMaterialBinding extends ViewDataBinding {
    public SelectDialogMultichoiceMaterialBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
