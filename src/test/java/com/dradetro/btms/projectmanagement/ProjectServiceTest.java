/*
 * Exercises the project lookups and keyword paging against an in-memory H2 database. Projects are
 * written through ProjectManager and read back through ProjectService, so each check covers both
 * sides sharing one store. Each test uses its own corporation ids, and every count is filtered by
 * corporation, so rows from the other test don't change the totals.
 */
package com.dradetro.btms.projectmanagement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dradetro.btms.core.BtmsServices;
import com.dradetro.btms.core.model.PageQueryResult;
import com.dradetro.btms.projectmanagement.manager.ProjectManager;
import com.dradetro.btms.projectmanagement.model.Project;
import com.dradetro.btms.projectmanagement.service.ProjectService;

import org.junit.jupiter.api.Test;
import org.mangocube.corenut.pf.core.PageOption;

class ProjectServiceTest {

	/**
	 * DB_CLOSE_DELAY=-1 keeps the named in-memory database open until the JVM ends, so data
	 * written by one test is still there when the next test starts.
	 */
	private final BtmsServices services = new BtmsServices("jdbc:h2:mem:project;DB_CLOSE_DELAY=-1");

	private final ProjectManager projectManager = services.get(ProjectManager.class);

	@Test
	void looksUpProjectsByIdCorporationAndCode() throws Exception {
		ProjectService projectService = services.get(ProjectService.class);
		Project expo = projectManager.createProject(project(901, "P-EXPO", "Expo"));
		projectManager.createProject(project(901, "P-ROAD", "Roadshow"));
		projectManager.createProject(project(902, "P-EXPO", "Other expo"));

		expo.setProjectName("World expo");
		projectManager.updateProject(expo);

		assertEquals("World expo", projectService.retrieveProjectById(expo.getProjectId()).getProjectName());
		// Corporation 901 holds P-EXPO and P-ROAD; the P-EXPO row under 902 is not counted.
		assertEquals(2, projectService.retrieveProjectsByCorporationId(901).size());
		assertEquals("Other expo", projectService.retrieveProjectByCode("P-EXPO", 902).getProjectName());
		assertTrue(projectManager.removeProject(expo.getProjectId()));
		// The same code still exists under 902, so a null here shows that code lookup is scoped by
		// corporation and that the removed row is gone.
		assertNull(projectService.retrieveProjectByCode("P-EXPO", 901));
	}

	@Test
	void searchesByKeywordPageByPage() throws Exception {
		for (int i = 1; i <= 5; i++) {
			projectManager.createProject(project(903, "TRIP-" + i, "Trip " + i));
		}
		projectManager.createProject(project(903, "OFFICE", "Office move"));

		// PageOption takes the page number first, then the page size: page 2 of size 2 skips two
		// matches and yields TRIP-3 and TRIP-4. The total of 5 counts only keyword matches, so
		// OFFICE is left out.
		PageQueryResult<Project> second = projectManager.retrieveProjectsByQryCriteriaOnPage(903, "TRIP",
				new PageOption(2, 2));
		assertEquals(5, second.getPageOption().getTotalCount());
		assertEquals("TRIP-3", second.getEntityList().get(0).getProjectCode());
		assertEquals(2, second.getEntityList().size());
		// Page 4 would start at the seventh match, past the five that exist, so the list is empty
		// while the total still reports every match.
		PageQueryResult<Project> pastLast = projectManager.retrieveProjectsByQryCriteriaOnPage(903, "TRIP",
				new PageOption(4, 2));
		assertTrue(pastLast.getEntityList().isEmpty());
		assertEquals(5, pastLast.getPageOption().getTotalCount());
		// A null keyword applies no filter: all five trips plus OFFICE come back.
		assertEquals(6,
				projectManager.retrieveProjectsByQryCriteriaOnPage(903, null, new PageOption(1, 10)).getEntityList().size());
	}

	private static Project project(long corporationId, String code, String name) {
		Project project = new Project();
		project.setCorporationId(corporationId);
		project.setProjectCode(code);
		project.setProjectName(name);
		return project;
	}
}
