/*
 * Declares the component for ProjectDetailActivity over ProjectDetailModule and ProjectNewModule;
 * DaggerProjectDetailComponent implements it and builds the presenter on inject.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.ProjectDetailModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.ui.project.ProjectDetailActivity;

import dagger.Component;

@Component(modules = {ProjectDetailModule.class, ProjectNewModule.class})
public interface ProjectDetailComponent {
    void inject(ProjectDetailActivity activity);
}
