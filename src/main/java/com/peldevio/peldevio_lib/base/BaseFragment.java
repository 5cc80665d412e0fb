/*
 * Base fragment that keeps the attached Context in mContext and builds its view in two steps:
 * subclasses inflate it in setContentView, then look up children in findViewById. It implements
 * View.OnClickListener without defining onClick, so each concrete subclass supplies one.
 */
package com.peldevio.peldevio_lib.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set before onCreateView runs, so both hooks can use it.
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = setContentView(inflater, container, savedInstanceState);
        findViewById(view);
        return view;
    }

    public abstract View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void findViewById(View view);
}
