/*
 * Declares a Dagger component combining ProjectModule and ProjectNewModule, with one inject method
 * for a ProjectActivity.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.ProjectModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.ui.project.ProjectActivity;

import dagger.Component;

@Component(modules = {ProjectModule.class, ProjectNewModule.class})
public interface ProjectComponent {
    void inject(ProjectActivity activity);
}
