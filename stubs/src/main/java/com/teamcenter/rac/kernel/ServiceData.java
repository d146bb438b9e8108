// Stand-in for the rich client's service data that a response may carry.
package com.teamcenter.rac.kernel;

public class ServiceData {
}
