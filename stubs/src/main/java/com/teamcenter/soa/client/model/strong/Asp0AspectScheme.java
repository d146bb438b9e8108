// Stand-in for the client framework's strong model class of type Asp0AspectScheme.
package com.teamcenter.soa.client.model.strong;

public class Asp0AspectScheme extends Mdl0ModelElement {
}
