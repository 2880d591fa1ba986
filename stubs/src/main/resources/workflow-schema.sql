-- Stand-in for the workflow engine's own tables (the maker's engine, not served); run by
-- com.dradetro.btms.core.BtmsServices on the main database. Definitions and nodes are written by SQL.

CREATE TABLE IF NOT EXISTS flow_definition (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(128)
);

CREATE TABLE IF NOT EXISTS flow_node (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    flow_definition_id BIGINT NOT NULL,
    name VARCHAR(128),
    node_index INT NOT NULL
);

CREATE TABLE IF NOT EXISTS flow_instance (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    flow_definition_id BIGINT NOT NULL,
    current_node_id BIGINT,
    ended BOOLEAN NOT NULL
);
