/*
 * Declares the component for ProjectEvaluationActivity over ProjectEvaluationModule and
 * ProjectNewModule; DaggerProjectEvaluationComponent implements it and creates the presenter on
 * inject.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.ProjectEvaluationModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.ui.project.ProjectEvaluationActivity;

import dagger.Component;

@Component(modules = {ProjectEvaluationModule.class, ProjectNewModule.class})
public interface ProjectEvaluationComponent {
    void inject(ProjectEvaluationActivity activity);
}
