{"views": [
  {"name": "imagecustlogo", "type": "ImageView", "left": 48, "top": 100, "width": 224, "height": 224, "image": "logo.png"},
  {"name": "lvbtdevices", "type": "b4a.example3.customlistview", "left": 0, "top": 0, "width": 320, "height": 480},
  {"name": "numpad1", "type": "b4a.jrzvcu.numpad", "left": 20, "top": 256, "width": 280, "height": 50, "props": {"MinValue": 0, "MaxValue": 9999, "AnimationDuration": 300, "BackgroundColor": -13619152}},
  {"name": "lblconnection", "type": "Label", "left": 0, "top": 450, "width": 320, "height": 30, "textColor": "#FFFFFFFF", "color": "#FF424242"}
]}
