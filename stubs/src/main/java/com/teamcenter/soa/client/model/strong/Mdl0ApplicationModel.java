// Stand-in for the client framework's strong model class of type Mdl0ApplicationModel.
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class Mdl0ApplicationModel extends ModelObject {
}
