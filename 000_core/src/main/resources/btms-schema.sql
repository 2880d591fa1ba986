-- Tables of the services, one per stored model (run by com.dradetro.btms.core.BtmsServices)

-- 001 approval
CREATE TABLE IF NOT EXISTS binding_approval_flow (
    binding_definition_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    reference_id VARCHAR(64),
    reference_type VARCHAR(16) NOT NULL,
    flow_definition_id BIGINT NOT NULL,
    flow_definition_name VARCHAR(128),
    status VARCHAR(16) NOT NULL,
    corporation_id BIGINT NOT NULL,
    exempt_approval VARCHAR(256),
    create_by VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS flow_relation_ship (
    flow_relation_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    cur_binding_definition_id BIGINT NOT NULL,
    next_binding_definition_id BIGINT NOT NULL,
    create_by VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS approval_man (
    approval_man_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    binding_flow_id BIGINT NOT NULL,
    node_id BIGINT NOT NULL,
    reference_type VARCHAR(16),
    reference_id VARCHAR(64),
    status VARCHAR(16) NOT NULL,
    member_cd VARCHAR(64),
    member_name VARCHAR(128),
    create_by VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS selected_approval_man (
    selected_approval_man_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    approval_man_id BIGINT NOT NULL,
    encrypt_str VARCHAR(64) NOT NULL,
    approval_id BIGINT NOT NULL,
    node_id BIGINT NOT NULL,
    binding_flow_id BIGINT NOT NULL,
    email VARCHAR(128),
    mobile_phone VARCHAR(32),
    fax VARCHAR(32),
    member_ship_cd VARCHAR(64)
);

-- 003 contract
CREATE TABLE IF NOT EXISTS contract (
    contract_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    contract_sn VARCHAR(64),
    effective_date TIMESTAMP NOT NULL,
    expiry_date TIMESTAMP NOT NULL,
    remark VARCHAR(512),
    contract_status VARCHAR(16) NOT NULL,
    corporation_id BIGINT NOT NULL,
    create_by VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS contract_expiry_notice (
    notice_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    contract_id BIGINT NOT NULL,
    template_id VARCHAR(64),
    aging_type VARCHAR(16),
    notify_date VARCHAR(32),
    message_type VARCHAR(16),
    create_by VARCHAR(64)
);

-- 004 costcenter
CREATE TABLE IF NOT EXISTS cost_center (
    cost_center_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    cost_center_code VARCHAR(64),
    cost_center_name VARCHAR(128),
    corporation_id BIGINT NOT NULL,
    create_by VARCHAR(64)
);

-- 007 projectmanagement
CREATE TABLE IF NOT EXISTS project (
    project_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    project_code VARCHAR(64),
    project_name VARCHAR(128),
    corporation_id BIGINT NOT NULL,
    create_by VARCHAR(64)
);

-- 005 organization
CREATE TABLE IF NOT EXISTS department (
    dept_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    dept_sn VARCHAR(64),
    dept_code VARCHAR(64),
    zh_name VARCHAR(128),
    en_name VARCHAR(128),
    dept_chiefs VARCHAR(128),
    corporation_id BIGINT NOT NULL,
    description VARCHAR(512),
    mbr_ship_cd VARCHAR(64),
    old_dept_id BIGINT NOT NULL,
    dept_type VARCHAR(16),
    create_by VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS cas_manager (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    corporation_id BIGINT NOT NULL,
    cas_type VARCHAR(32) NOT NULL,
    mbr_cd VARCHAR(64) NOT NULL,
    cas_name VARCHAR(128),
    create_by VARCHAR(64)
);

-- 008 reportauthority
CREATE TABLE IF NOT EXISTS report_authority (
    authority_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    owner_id BIGINT NOT NULL,
    authority_name VARCHAR(128),
    create_by VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS report_authority_dept (
    authority_id BIGINT NOT NULL,
    dept_id BIGINT NOT NULL,
    PRIMARY KEY (authority_id, dept_id)
);

CREATE TABLE IF NOT EXISTS report_role (
    role_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    owner_id BIGINT NOT NULL,
    role_name VARCHAR(128),
    create_by VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS report_role_authority (
    role_id BIGINT NOT NULL,
    authority_id BIGINT NOT NULL,
    PRIMARY KEY (role_id, authority_id)
);

CREATE TABLE IF NOT EXISTS report_member_role (
    membercd VARCHAR(64) NOT NULL,
    role_id BIGINT NOT NULL,
    PRIMARY KEY (membercd, role_id)
);
