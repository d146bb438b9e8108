// Stand-in for the rich client's component of type Mdl0ConditionalElement.
package com.teamcenter.rac.kernel;

import com.teamcenter.soa.client.model.ModelObject;

public class TCComponentMdl0ConditionalElement extends ModelObject {
}
