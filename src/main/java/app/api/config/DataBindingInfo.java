package app.api.config;

import androidx.databinding.BindingBuildInfo;

/**
 * DataBinding configuration for the application.
 */
@BindingBuildInfo
public class DataBindingInfo {
}
