-- TMS tables (H2 in MySQL mode)

-- trucks and staff
CREATE TABLE tms_delivery_truck (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    plate_number VARCHAR(32) NOT NULL,
    truck_ascription INT,
    truck_desc VARCHAR(255),
    max_load INT,
    max_payload INT,
    max_cargo_volume INT,
    status INT NOT NULL,
    delivery_status INT NOT NULL,
    delivery_staff_id BIGINT,
    physical_warehouse_id BIGINT,
    create_date TIMESTAMP,
    cerate_user_id BIGINT
);

CREATE TABLE tms_delivery_user (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    user_name VARCHAR(64) NOT NULL,
    status INT NOT NULL,
    user_mobile VARCHAR(32) NOT NULL,
    physical_warehouse_id BIGINT,
    physical_warehouse_name VARCHAR(128),
    user_ascription INT,
    user_desc VARCHAR(255),
    user_work_status INT NOT NULL
);

-- express orders, traces and delivery tasks
CREATE TABLE tms_express_order (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    express_code VARCHAR(64) NOT NULL UNIQUE,
    express_type INT NOT NULL,
    receiver_name VARCHAR(64),
    receiver_mobile VARCHAR(32),
    receiver_address VARCHAR(255),
    parcel_quantity INT,
    sub_express_codes VARCHAR(10000),
    create_date TIMESTAMP
);

CREATE TABLE tms_express_trace (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    express_code VARCHAR(64) NOT NULL,
    trace_desc VARCHAR(255),
    trace_time TIMESTAMP
);

CREATE TABLE tms_delivery_task (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    express_code VARCHAR(64) NOT NULL UNIQUE,
    status INT NOT NULL,
    delivery_order_id BIGINT,
    delivery_truck_id BIGINT,
    delivery_staff_id BIGINT,
    parcel_quantity INT,
    piece_confirmed INT DEFAULT 0 NOT NULL,
    departure_time TIMESTAMP,
    create_date TIMESTAMP,
    update_date TIMESTAMP
);

-- delivery orders and their lines
CREATE TABLE tms_delivery_order (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    delivery_order_code VARCHAR(64) NOT NULL UNIQUE,
    delivery_truck_id BIGINT NOT NULL,
    delivery_staff_id BIGINT NOT NULL,
    status INT NOT NULL,
    departure_time TIMESTAMP
);

CREATE TABLE tms_delivery_order_line (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    delivery_order_id BIGINT NOT NULL,
    delivery_task_id BIGINT NOT NULL,
    express_code VARCHAR(64) NOT NULL,
    status INT,
    delivery_sequence INT
);

-- logistics companies, rules, regions and SF bills
CREATE TABLE tms_logistics_delivery_company (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    company_name VARCHAR(128) NOT NULL,
    company_type INT,
    company_status INT,
    express_type INT,
    express_name VARCHAR(64),
    physical_warehouse_code VARCHAR(64),
    physical_warehouse_name VARCHAR(128),
    package_date VARCHAR(32),
    first_weight VARCHAR(32),
    heavy_weight VARCHAR(32),
    billing_rule INT,
    parent_id BIGINT
);

CREATE TABLE tms_logistics_billing_rule (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    logistics_company_id BIGINT NOT NULL,
    region VARCHAR(64),
    first_price VARCHAR(32),
    heavy_price VARCHAR(32),
    volume_werght VARCHAR(32)
);

CREATE TABLE tms_logistics_delivery_region (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    logistics_company_id BIGINT NOT NULL,
    region_code VARCHAR(32),
    region_name VARCHAR(64)
);

CREATE TABLE tms_logistics_basic_rule (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    rule_type INT,
    apply_sales_order_type VARCHAR(64),
    apply_channel_code VARCHAR(255),
    rule_name VARCHAR(128),
    priority INT,
    rule_status INT,
    rule_desc VARCHAR(255),
    special_type INT,
    rule_begin_time TIMESTAMP,
    rule_end_time TIMESTAMP,
    rule_time_begin VARCHAR(16),
    rule_time_end VARCHAR(16),
    express_type INT,
    express_types VARCHAR(255),
    ext1 VARCHAR(1024)
);

CREATE TABLE tms_logistics_rule_value (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    basic_rule_id BIGINT NOT NULL,
    rule_value_one VARCHAR(255),
    rule_value_one_name VARCHAR(255),
    rule_value_two VARCHAR(255),
    rule_value_two_name VARCHAR(255),
    express_type INT
);

CREATE TABLE tms_logistics_rule_value_special (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    basic_rule_id BIGINT NOT NULL,
    special_value VARCHAR(255),
    special_value_name VARCHAR(255)
);

CREATE TABLE tms_logistics_sf_bill (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    bill_type INT,
    command_code VARCHAR(64),
    express_no VARCHAR(64) NOT NULL,
    express_type VARCHAR(16),
    company_type INT,
    bill_date DATE,
    bill_time VARCHAR(8),
    originat_place VARCHAR(128),
    destination VARCHAR(128),
    package_weight VARCHAR(32),
    pay_amount DECIMAL(12, 2),
    match_state INT,
    match_type INT,
    remark VARCHAR(255)
);

CREATE TABLE tms_logistics_log_exception (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    remark VARCHAR(1024),
    error_message CLOB,
    create_time TIMESTAMP NOT NULL
);

-- logistics rules
CREATE TABLE tms_logistics_rule (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    rule_name VARCHAR(128),
    priority INT,
    status BOOLEAN NOT NULL,
    express_type INT,
    applicable_conditions TEXT
);
