// Stand-in for the rich client's component of type Asp0AspectScheme.
package com.teamcenter.rac.kernel;

public class TCComponentAsp0AspectScheme extends TCComponentMdl0ModelElement {
}
