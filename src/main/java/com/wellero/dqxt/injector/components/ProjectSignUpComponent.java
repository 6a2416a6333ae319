/*
 * Declares the component for ProjectSignUpActivity over ProjectSignupModule and ProjectHttpModule;
 * DaggerProjectSignUpComponent implements it and supplies the presenter on inject.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.ProjectSignupModule;
import com.wellero.dqxt.injector.modules.http.ProjectHttpModule;
import com.wellero.dqxt.ui.report.ProjectSignUpActivity;

import dagger.Component;

@Component(modules = {ProjectSignupModule.class, ProjectHttpModule.class})
public interface ProjectSignUpComponent {
    void inject(ProjectSignUpActivity activity);
}
