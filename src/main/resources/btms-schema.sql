-- Tables of the services, one per stored model (run by com.dradetro.btms.core.BtmsServices)

-- approval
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

CREATE TABLE IF NOT EXISTS approval (
    approve_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    approve_name VARCHAR(128),
    approve_cd VARCHAR(64),
    cur_binding_flow_id BIGINT NOT NULL,
    running_flow_instance_id BIGINT NOT NULL,
    send_type_code INT NOT NULL,
    status_code INT NOT NULL,
    member_cd VARCHAR(512),
    project_id BIGINT NOT NULL,
    corporation_id BIGINT NOT NULL,
    create_by VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS approval_flow_instance (
    approval_ins_relation_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    approval_id BIGINT NOT NULL,
    flow_instance_id BIGINT NOT NULL,
    binding_definition_id BIGINT NOT NULL
);

CREATE TABLE IF NOT EXISTS approval_detail (
    approval_detail_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    approval_id BIGINT NOT NULL,
    node_id BIGINT NOT NULL,
    order_cd VARCHAR(32),
    approval_man_name VARCHAR(128),
    approval_man_id BIGINT NOT NULL,
    approval_time TIMESTAMP,
    remark VARCHAR(512),
    result VARCHAR(16),
    channel VARCHAR(16),
    status INT NOT NULL,
    belong_system_code INT NOT NULL
);

CREATE TABLE IF NOT EXISTS approval_record (
    approval_record_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    approval_detail_id BIGINT NOT NULL,
    node_id BIGINT NOT NULL,
    result VARCHAR(16),
    approval_time TIMESTAMP,
    approval_man_id BIGINT NOT NULL,
    approval_man_name VARCHAR(128),
    remark VARCHAR(512),
    channel VARCHAR(16),
    order_cd VARCHAR(32),
    member_cd VARCHAR(64),
    sumreceivable DOUBLE PRECISION NOT NULL,
    approval_type VARCHAR(8)
);

CREATE TABLE IF NOT EXISTS approval_message (
    msg_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    msg_content CLOB,
    send_time VARCHAR(32),
    create_time TIMESTAMP,
    order_id BIGINT NOT NULL,
    member_cd VARCHAR(64),
    status_code INT NOT NULL,
    sender VARCHAR(64),
    send_chanel VARCHAR(32),
    message_type VARCHAR(16),
    send_object VARCHAR(128),
    send_number VARCHAR(128),
    url VARCHAR(256),
    send_date TIMESTAMP,
    channel BIGINT NOT NULL
);

-- contract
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

-- costcenter
CREATE TABLE IF NOT EXISTS cost_center (
    cost_center_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    cost_center_code VARCHAR(64),
    cost_center_name VARCHAR(128),
    corporation_id BIGINT NOT NULL,
    create_by VARCHAR(64)
);

-- projectmanagement
CREATE TABLE IF NOT EXISTS project (
    project_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    project_code VARCHAR(64),
    project_name VARCHAR(128),
    corporation_id BIGINT NOT NULL,
    create_by VARCHAR(64)
);

-- organization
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

-- reportauthority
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

-- configuration
CREATE TABLE IF NOT EXISTS service_order (
    order_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    corporation_id BIGINT NOT NULL,
    service_type VARCHAR(16) NOT NULL,
    service_assoc_id BIGINT NOT NULL
);

CREATE TABLE IF NOT EXISTS custom_display_service (
    service_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    service_sn VARCHAR(64),
    service_name VARCHAR(128),
    def_id BIGINT,
    show_issue_type VARCHAR(8),
    show_receipt VARCHAR(8),
    show_confirm_type VARCHAR(8),
    show_travel_info VARCHAR(8),
    show_point VARCHAR(8),
    reason_editable VARCHAR(8),
    show_insure VARCHAR(8),
    insure_default_selected VARCHAR(8),
    insure_amount INT,
    show_travel_type VARCHAR(8),
    mg_service_phone VARCHAR(32),
    mg_service_email VARCHAR(128),
    show_biz_price VARCHAR(8),
    travel_info_template VARCHAR(1024),
    alert_message VARCHAR(512),
    cost_center_required INT,
    cost_center_is_edit VARCHAR(8),
    project_code_required INT,
    project_code_is_edit VARCHAR(8),
    mango_product VARCHAR(8),
    airways_product VARCHAR(8),
    linkman_email_required VARCHAR(8),
    need_third_party_product VARCHAR(8),
    check_note_approval VARCHAR(8),
    create_by VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS issue_service (
    service_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    service_sn VARCHAR(64),
    service_name VARCHAR(128),
    def_id BIGINT,
    create_by VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS customer_code (
    code_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    airline_code VARCHAR(8),
    customer_code VARCHAR(64),
    command VARCHAR(256),
    issue_id BIGINT NOT NULL,
    corporation_id BIGINT,
    create_by VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS customer_code_item (
    item_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    protocol_item_name VARCHAR(16),
    protocol_item_value VARCHAR(256),
    need VARCHAR(8),
    code_id BIGINT NOT NULL,
    create_by VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS message_service (
    service_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    service_sn VARCHAR(64),
    service_name VARCHAR(128),
    def_id BIGINT,
    create_by VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS message_configuration (
    config_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    config_name VARCHAR(128),
    msg_type VARCHAR(32) NOT NULL,
    recipient_type VARCHAR(16) NOT NULL,
    message_channel VARCHAR(8),
    content_type VARCHAR(32),
    template_id BIGINT,
    msg_service_id BIGINT NOT NULL,
    emails VARCHAR(512),
    create_by VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS approval_configuration (
    service_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    service_sn VARCHAR(64),
    service_name VARCHAR(128),
    def_id BIGINT,
    approval_type_code VARCHAR(8),
    electron_type_code INT,
    multiproduct_code INT,
    corporation_id BIGINT,
    create_by VARCHAR(64)
);
