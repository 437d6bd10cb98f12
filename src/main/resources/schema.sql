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
    user_work_status INT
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

-- logistics companies, rules, regions and SF bills

-- logistics rules
