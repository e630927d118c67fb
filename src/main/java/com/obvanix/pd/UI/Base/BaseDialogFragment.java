/*
 * Abstract base with three setup hooks for subclasses. Nothing in this class calls them, so each
 * subclass must run them itself.
 */
package com.obvanix.pd.UI.Base;

import android.app.DialogFragment;
import android.view.View;

/**
 * Base of the SDK's dialogs: bind the views, fill them, then wire their listeners.
 */
@SuppressWarnings("deprecation")
public abstract class BaseDialogFragment extends DialogFragment {

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract void initEvent();
}
