// Stand-in for the rich client's component of type Asp0Aspect.
package com.teamcenter.rac.kernel;

public class TCComponentAsp0Aspect extends TCComponentMdl0ModelElement {
}
