/*
 * Hands the ProjectActivity given at construction to Dagger, so a component built with this module
 * injects that same instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.project.ProjectActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ProjectModule {
    private final ProjectActivity mView;

    public ProjectModule(ProjectActivity view) {
        this.mView = view;
    }

    @Provides
    public ProjectActivity provideView() {
        return mView;
    }
}
