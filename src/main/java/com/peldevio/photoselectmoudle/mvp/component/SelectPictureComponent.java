/*
 * Dagger component that fills SelectPictureActivity's injected fields from the bindings
 * SelectPictureModule provides.
 */
package com.peldevio.photoselectmoudle.mvp.component;

import com.peldevio.photoselectmoudle.activity.SelectPictureActivity;
import com.peldevio.photoselectmoudle.mvp.module.SelectPictureModule;

import dagger.Component;

@Component(modules = SelectPictureModule.class)
public interface SelectPictureComponent {
    void inject(SelectPictureActivity activity);
}
