// Stand-in for the client framework's service data that a response may carry.
package com.teamcenter.soa.client.model;

public class ServiceData {
}
