// Stand-in for the client framework's strong model class of type Asp0Aspect.
package com.teamcenter.soa.client.model.strong;

public class Asp0Aspect extends Mdl0ModelElement {
}
