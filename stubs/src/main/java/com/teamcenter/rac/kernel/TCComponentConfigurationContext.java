// Stand-in for the rich client's component of type ConfigurationContext.
package com.teamcenter.rac.kernel;

import com.teamcenter.soa.client.model.ModelObject;

public class TCComponentConfigurationContext extends ModelObject {
}
