/*
 * Hands the ProjectDetailActivity given at construction to Dagger, so a component built with this
 * module can inject that same instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.project.ProjectDetailActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ProjectDetailModule {
    private final ProjectDetailActivity mView;

    public ProjectDetailModule(ProjectDetailActivity view) {
        this.mView = view;
    }

    @Provides
    public ProjectDetailActivity provideView() {
        return mView;
    }
}
