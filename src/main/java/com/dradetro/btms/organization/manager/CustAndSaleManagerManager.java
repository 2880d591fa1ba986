/*
 * Service contract, published through @PublishedService, for listing, adding and deleting
 * CASManager records; add and delete report failures as OrganizationManagerException and otherwise
 * return a String.
 */
package com.dradetro.btms.organization.manager;

import com.dradetro.btms.organization.model.CASManager;

import java.util.List;

import org.mangocube.corenut.scm.PublishedService;

@PublishedService
public interface CustAndSaleManagerManager {

    List<CASManager> queryCASMangerList(long id);

    String addCASManger(CASManager manger) throws OrganizationManagerException;

    String deleteCASMangerBYcasID(long casID) throws OrganizationManagerException;
}
