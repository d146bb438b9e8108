// Stand-in for the rich client's component of type Mdl0ApplicationModel.
package com.teamcenter.rac.kernel;

import com.teamcenter.soa.client.model.ModelObject;

public class TCComponentMdl0ApplicationModel extends ModelObject {
}
