// Stand-in for the client framework's strong model class of type ConfigurationContext.
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class ConfigurationContext extends ModelObject {
}
