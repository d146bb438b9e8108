// Stand-in for the rich client's component of type Mdl0ModelElement.
package com.teamcenter.rac.kernel;

public class TCComponentMdl0ModelElement extends TCComponentMdl0ConditionalElement {
}
