/*
 * Declares the binding for the view_job_note layout: a note input, a fee price input with its
 * currency label, a continue button and a recycler. It keeps a NoteViewModel variable whose setter
 * a subclass implements. The short inflate and bind overloads pass the default component to the
 * deprecated ones, which pass the view_job_note layout id to ViewDataBinding.
 */
package com.talvovan.app.databinding;

import android.view.View;

import com.talvovan.app.screens.add_note.NoteViewModel;

public abstract class ViewJobNoteBinding extends androidx.databinding.ViewDataBinding {

    /**
     * These view references are set once in the constructor and never reassigned.
     */
    public final android.widget.Button btnContinue;
    public final android.widget.EditText etNote;
    public final android.widget.TextView feeCurrency;
    public final android.widget.EditText feePrice;
    public final androidx.recyclerview.widget.RecyclerView recycler;
    /**
     * mVm is null until the subclass setVm stores a model.
     */
    protected NoteViewModel mVm;

    public ViewJobNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnContinue
        , android.widget.EditText etNote
        , android.widget.TextView feeCurrency
        , android.widget.EditText feePrice
        , androidx.recyclerview.widget.RecyclerView recycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.etNote = etNote;
        this.feeCurrency = feeCurrency;
        this.feePrice = feePrice;
        this.recycler = recycler;
    }
    public abstract void setVm(NoteViewModel vm);

    public NoteViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates with the default component; the view is added to root only when attachToRoot is
     * true.
     */
    public static ViewJobNoteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewJobNoteBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewJobNoteBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed through unchanged together with the view_job_note layout id.
     */
    @Deprecated
    public static ViewJobNoteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<ViewJobNoteBinding>inflateInternal(inflater, com.talvovan.app.R.layout.view_job_note, root, attachToRoot, component);
    }
    @Deprecated
    public static ViewJobNoteBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<ViewJobNoteBinding>inflateInternal(inflater, com.talvovan.app.R.layout.view_job_note, null, false, component);
    }
    @Deprecated
    public static ViewJobNoteBinding bind(android.view.View view, Object component) {
        // The cast holds only for a view inflated from view_job_note.
        return (ViewJobNoteBinding)bind(component, view, com.talvovan.app.R.layout.view_job_note);
    }
}
