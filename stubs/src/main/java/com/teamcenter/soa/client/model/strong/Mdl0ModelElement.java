// Stand-in for the client framework's strong model class of type Mdl0ModelElement.
package com.teamcenter.soa.client.model.strong;

public class Mdl0ModelElement extends Mdl0ConditionalElement {
}
