-- Stand-in for the order system's tables (an outside server, not part of this project): only the tables
-- and columns the order adapter reads and writes, on the database that order.jdbc.url names
-- (run by com.dradetro.btms.core.BtmsServices).

CREATE TABLE IF NOT EXISTS ticket_order (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    ordercd VARCHAR(32) NOT NULL,
    membercd VARCHAR(32),
    member_name VARCHAR(64),
    member_phone VARCHAR(32),
    projectid BIGINT,
    reasoncode VARCHAR(128),
    secondreasoncode VARCHAR(128),
    status VARCHAR(32),
    ordersource VARCHAR(16),
    createtime TIMESTAMP
);

CREATE TABLE IF NOT EXISTS payment_info (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    ticketorderid BIGINT NOT NULL,
    paymenttype VARCHAR(16),
    sumticketprice DOUBLE PRECISION,
    sumoiltax BIGINT,
    sumbuildfee BIGINT,
    sumoiltaxandbuildfee BIGINT,
    sumorderprice DOUBLE PRECISION,
    sumreceivable DOUBLE PRECISION
);

CREATE TABLE IF NOT EXISTS ticket (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    ticketorderid BIGINT NOT NULL,
    pnr VARCHAR(16),
    ticketno VARCHAR(32),
    status VARCHAR(32),
    price BIGINT,
    oiltax BIGINT,
    buildfee BIGINT
);

CREATE TABLE IF NOT EXISTS passenger (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    ticket_id BIGINT NOT NULL,
    psgname VARCHAR(64),
    psgtype VARCHAR(16),
    certtype VARCHAR(16),
    certid VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS trip (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    ticket_id BIGINT NOT NULL,
    tripsequence BIGINT,
    departure VARCHAR(8),
    arrival VARCHAR(8),
    depdate DATE,
    deptime VARCHAR(8),
    arrtime VARCHAR(8),
    airline VARCHAR(16),
    seatcode VARCHAR(8),
    discount VARCHAR(8),
    from_terminal VARCHAR(8),
    to_terminal VARCHAR(8),
    price DOUBLE PRECISION,
    oiltax BIGINT,
    buildfee BIGINT
);

CREATE TABLE IF NOT EXISTS messager_log (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    order_id BIGINT,
    member_cd VARCHAR(32),
    creator VARCHAR(64),
    sender VARCHAR(64),
    create_date TIMESTAMP,
    channel BIGINT,
    send_chanel VARCHAR(32),
    message_type VARCHAR(16),
    send_object VARCHAR(128),
    send_number VARCHAR(128),
    is_suc VARCHAR(8),
    guest_return VARCHAR(512),
    send_date TIMESTAMP,
    url VARCHAR(256)
);

-- the main site's SMS text of an order, read by the approval message service (fetchSMS)
CREATE TABLE IF NOT EXISTS order_sms (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    ticketorderid BIGINT NOT NULL,
    ext_sys_cd VARCHAR(32) NOT NULL,
    content VARCHAR(1024)
);

-- fax receipt documents of an order by model code and document type (getDocByModel)
CREATE TABLE IF NOT EXISTS fax_doc (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    ticketorderid BIGINT NOT NULL,
    ext_sys_cd VARCHAR(32) NOT NULL,
    model_code VARCHAR(16) NOT NULL,
    doc_type VARCHAR(16) NOT NULL,
    doc BLOB
);

-- airports, read by com.price.bmt.BMTUnitFlightAreaName for Parameter
CREATE TABLE IF NOT EXISTS AIRDROME (
    AIRDROME_CODE VARCHAR(8) PRIMARY KEY,
    NAME_EN VARCHAR(128)
);
