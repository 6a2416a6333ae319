/*
 * Hands the ProjectEvaluationActivity given at construction to Dagger, so a component built with
 * this module can inject that same instance back.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.project.ProjectEvaluationActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ProjectEvaluationModule {
    private final ProjectEvaluationActivity mView;

    public ProjectEvaluationModule(ProjectEvaluationActivity view) {
        this.mView = view;
    }

    @Provides
    public ProjectEvaluationActivity provideView() {
        return mView;
    }
}
