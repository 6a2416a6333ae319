/*
 * Hands the ProjectSignUpActivity given at construction to Dagger, so a component built with this
 * module can inject that same instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.report.ProjectSignUpActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ProjectSignupModule {
    private final ProjectSignUpActivity mView;

    public ProjectSignupModule(ProjectSignUpActivity view) {
        this.mView = view;
    }

    @Provides
    public ProjectSignUpActivity provideView() {
        return mView;
    }
}
